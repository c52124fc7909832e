/*
 * Result of a team-member query: an int status plus a list of members, each with a real name, a
 * mobile number and a team name. All fields are read-only, and the getter for team_name keeps its
 * snake_case spelling as getTeam_name.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;
import java.util.List;

public class QueryTeamMemberByIdEntity implements Serializable {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String realName;
        private String mobile;
        private String team_name;

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTeam_name() {
            return team_name;
        }
    }
}
