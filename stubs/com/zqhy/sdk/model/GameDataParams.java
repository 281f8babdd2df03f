// Stand-in for the game platform SDK's role data report.
package com.zqhy.sdk.model;

/**
 * Holds a role-data report's fields via setters only; toString joins them with spaces, labelling
 * only op.
 */
public class GameDataParams {
    private String username, token, servername, role_name;
    private int serverid, game_level, op;
    private long role_id;

    public void setUsername(String username) { this.username = username; }
    public void setToken(String token) { this.token = token; }
    public void setServerid(int serverid) { this.serverid = serverid; }
    public void setServername(String servername) { this.servername = servername; }
    public void setRole_id(long role_id) { this.role_id = role_id; }
    public void setRole_name(String role_name) { this.role_name = role_name; }
    public void setGame_level(int game_level) { this.game_level = game_level; }
    public void setOp(int op) { this.op = op; }

    @Override
    public String toString() {
        return username + " " + token + " " + serverid + " " + servername + " " + role_id + " " + role_name
                + " " + game_level + " op=" + op;
    }
}
