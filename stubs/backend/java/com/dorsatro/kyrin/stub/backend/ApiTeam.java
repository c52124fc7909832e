package com.dorsatro.kyrin.stub.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the stand-in for the app's backend (see BackendServer).
 *
 * Teams: a supplier's staff (app/supplierMember: list, SMS code, add, unbind), sales-partner teams
 * with their invitations (app/saleMate: the invited user's invitation, isPartTimeSales, the answer,
 * disbanding by the leader) and the part-time sales application (app/identity).
 *
 * A sales-partner team and its invitations are made on the H5 side; here by createTeam and invite,
 * which also leaves the invited user a status-7 notification (ApiMessage).
 */
public class ApiTeam {

    /**
     * A supplier's employee, with the fields of the app's SupplierMemberEntity.
     */
    public static class Member {
        public final int id;
        public final String nickName;
        public final String loginName;

        Member(int id, String nickName, String loginName) {
            this.id = id;
            this.nickName = nickName;
            this.loginName = loginName;
        }
    }

    /**
     * A sales-partner team: its leader and the members who accepted.
     */
    public static class Team {
        public final int id;
        public final String name;
        public final String leaderPhone;
        public final List<String> memberPhones = new CopyOnWriteArrayList<>();

        Team(int id, String name, String leaderPhone) {
            this.id = id;
            this.name = name;
            this.leaderPhone = leaderPhone;
        }
    }

    /**
     * An invitation into a team; messageId is the id of its notification.
     */
    public static class Invitation {
        public final int messageId;
        public final Team team;
        public final String phone;
        /**
         * 0 open, 1 agreed, -1 refused
         */
        public volatile int status;

        Invitation(int messageId, Team team, String phone) {
            this.messageId = messageId;
            this.team = team;
            this.phone = phone;
        }
    }

    private final BackendServer backend;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1);
    /**
     * staff by the supplier's phone
     */
    private final Map<String, List<Member>> staff = new ConcurrentHashMap<>();
    /**
     * SMS codes sent to would-be employees, by the supplier's phone and the employee's phone
     */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<Integer, Team> teams = new ConcurrentHashMap<>();
    private final List<Invitation> invitations = new CopyOnWriteArrayList<>();
    /**
     * phones of the users who are part-time sales
     */
    private final Set<String> partTimeSales = ConcurrentHashMap.newKeySet();

    ApiTeam(BackendServer backend) {
        this.backend = backend;
        backend.user("app/supplierMember/querySupplierMember", request -> new ArrayList<>(staffOf(request.user.phone)));
        backend.user("app/supplierMember/getVerificationCode", this::getVerificationCode);
        backend.user("app/supplierMember/saveSupplierMember", this::saveSupplierMember);
        backend.user("app/supplierMember/unbindSupplierMember", this::unbindSupplierMember);
        backend.user("app/saleMate/queryTeamMemberById", this::queryTeamMemberById);
        backend.user("app/saleMate/isPartTimeSales", this::isPartTimeSales);
        backend.user("app/saleMate/isAgreeApplication", this::isAgreeApplication);
        backend.user("app/saleMate/disbandTeamByLeader", this::disbandTeamByLeader);
        backend.user("app/identity/applyForPartTimeSales", this::applyForPartTimeSales);
    }

    /**
     * The supplier's staff, in the order they were added.
     */
    public List<Member> staffOf(String supplierPhone) {
        return staff.computeIfAbsent(supplierPhone, k -> new CopyOnWriteArrayList<>());
    }

    /**
     * Adds an employee to the supplier's staff as saveSupplierMember does.
     */
    public Member addStaff(String supplierPhone, String nickName, String loginName) {
        Member member = new Member(ids.incrementAndGet(), nickName, loginName);
        staffOf(supplierPhone).add(member);
        return member;
    }

    /**
     * The last code sent to phone for joining the supplier's staff (what the employee reads).
     */
    public String lastCode(String supplierPhone, String phone) {
        return codes.get(supplierPhone + ":" + phone);
    }

    /**
     * A sales-partner team led by leaderPhone.
     */
    public Team createTeam(String leaderPhone, String name) {
        Team team = new Team(ids.incrementAndGet(), name, leaderPhone);
        teams.put(team.id, team);
        return team;
    }

    public Team teamOf(String leaderPhone) {
        for (Team team : teams.values()) {
            if (team.leaderPhone.equals(leaderPhone)) {
                return team;
            }
        }
        return null;
    }

    /**
     * Invites phone into the team and leaves the invited user a status-7 notification.
     */
    public Invitation invite(Team team, String phone) {
        ApiMessage.Notification notification = backend.message.addNotification(phone, "团队邀请",
                "您收到来自" + team.name + "的销售合伙人邀请", 7, team.id);
        Invitation invitation = new Invitation(notification.id, team, phone);
        invitations.add(invitation);
        return invitation;
    }

    public List<Invitation> invitationsOf(String phone) {
        List<Invitation> result = new ArrayList<>();
        for (Invitation invitation : invitations) {
            if (invitation.phone.equals(phone)) {
                result.add(invitation);
            }
        }
        return result;
    }

    public boolean isPartTimeSales(String phone) {
        return partTimeSales.contains(phone);
    }

    /**
     * Makes the user part-time sales, as an accepted application does.
     */
    public void addPartTimeSales(String phone) {
        partTimeSales.add(phone);
    }

    private Object getVerificationCode(ApiRequest request) throws ApiError {
        String phone = request.param("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("1", "手机号格式不正确");
        }
        if (memberByPhone(request.user.phone, phone) != null) {
            throw new ApiError("1", "该员工已添加");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(request.user.phone + ":" + phone, code);
        System.out.println("[backend] SMS staff code for " + phone + ": " + code);
        return null;
    }

    private Object saveSupplierMember(ApiRequest request) throws ApiError {
        JsonObject body = request.json();
        String phone = body.has("loginName") ? body.get("loginName").getAsString() : "";
        String code = body.has("verificationCode") ? body.get("verificationCode").getAsString() : "";
        String key = request.user.phone + ":" + phone;
        if (!code.equals(codes.get(key))) {
            throw new ApiError("1", "验证码错误");
        }
        if (memberByPhone(request.user.phone, phone) != null) {
            throw new ApiError("1", "该员工已添加");
        }
        codes.remove(key);
        Accounts.User employee = backend.accounts.find(phone);
        addStaff(request.user.phone, employee == null ? phone : employee.nickName, phone);
        return null;
    }

    private Object unbindSupplierMember(ApiRequest request) throws ApiError {
        String id = request.param("id");
        List<Member> members = staffOf(request.user.phone);
        for (Member member : members) {
            if (String.valueOf(member.id).equals(id)) {
                members.remove(member);
                return null;
            }
        }
        throw new ApiError("1", "该员工不存在");
    }

    private Member memberByPhone(String supplierPhone, String phone) {
        for (Member member : staffOf(supplierPhone)) {
            if (member.loginName.equals(phone)) {
                return member;
            }
        }
        return null;
    }

    /**
     * The user's latest invitation: its status and the team's leader and members; no invitation
     * gives status 0 and an empty list.
     */
    private Object queryTeamMemberById(ApiRequest request) {
        List<Invitation> mine = invitationsOf(request.user.phone);
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", 0);
        data.put("list", list);
        if (mine.isEmpty()) {
            return data;
        }
        Invitation invitation = mine.get(mine.size() - 1);
        data.put("status", invitation.status);
        List<String> phones = new ArrayList<>();
        phones.add(invitation.team.leaderPhone);
        phones.addAll(invitation.team.memberPhones);
        for (String phone : phones) {
            Accounts.User user = backend.accounts.find(phone);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("realName", user == null ? phone : user.realName.isEmpty() ? user.nickName : user.realName);
            row.put("mobile", phone);
            row.put("team_name", invitation.team.name);
            list.add(row);
        }
        return data;
    }

    /**
     * 424: the user is part-time sales (would give it up on joining), 414: not part-time sales.
     */
    private Object isPartTimeSales(ApiRequest request) throws ApiError {
        if (memberTeam(request.user.phone) != null) {
            throw new ApiError("1", "您已加入销售团队");
        }
        if (partTimeSales.contains(request.user.phone)) {
            throw new ApiError("424", "您已是兼职销售");
        }
        throw new ApiError("414", "您不是兼职销售");
    }

    /**
     * The answer to an invitation: by its notification (messageId), else by its team
     * (inviteTeamId), else the user's open invitation. Agreeing ends a part-time sales role.
     */
    private Object isAgreeApplication(ApiRequest request) throws ApiError {
        JsonObject body = request.json();
        int messageId = body.has("messageId") ? body.get("messageId").getAsInt() : 0;
        int teamId = body.has("inviteTeamId") ? body.get("inviteTeamId").getAsInt() : 0;
        int status = body.has("status") ? body.get("status").getAsInt() : 0;
        Invitation invitation = null;
        for (Invitation candidate : invitationsOf(request.user.phone)) {
            if (messageId != 0 ? candidate.messageId == messageId
                    : teamId != 0 ? candidate.team.id == teamId : candidate.status == 0) {
                invitation = candidate;
            }
        }
        if (invitation == null) {
            throw new ApiError("1", "没有找到该邀请");
        }
        if (invitation.status != 0) {
            throw new ApiError("1", "该邀请已处理");
        }
        if (status != 1 && status != -1) {
            throw new ApiError("1", "参数错误");
        }
        if (status == 1) {
            if (!teams.containsKey(invitation.team.id)) {
                throw new ApiError("1", "该团队已解散");
            }
            if (memberTeam(request.user.phone) != null) {
                throw new ApiError("1", "您已加入销售团队");
            }
            partTimeSales.remove(request.user.phone);
            invitation.team.memberPhones.add(request.user.phone);
        }
        invitation.status = status;
        return envelope(status == 1 ? "您已同意加入该团队" : "您已拒绝该邀请");
    }

    private Object disbandTeamByLeader(ApiRequest request) throws ApiError {
        Team team = teamOf(request.user.phone);
        if (team == null) {
            throw new ApiError("1", "您不是团队负责人");
        }
        teams.remove(team.id);
        return null;
    }

    private Object applyForPartTimeSales(ApiRequest request) throws ApiError {
        if (partTimeSales.contains(request.user.phone)) {
            throw new ApiError("1", "您已是兼职销售");
        }
        if (memberTeam(request.user.phone) != null || teamOf(request.user.phone) != null) {
            throw new ApiError("1", "您已是销售合伙人，不能申请兼职销售");
        }
        addPartTimeSales(request.user.phone);
        return null;
    }

    /**
     * The team the user has joined (not led), null if none.
     */
    private Team memberTeam(String phone) {
        for (Team team : teams.values()) {
            if (team.memberPhones.contains(phone)) {
                return team;
            }
        }
        return null;
    }

    /**
     * A success envelope with a message (the app shows errmsg after the answer).
     */
    private static BackendServer.Raw envelope(String errmsg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("errcode", "0");
        envelope.addProperty("errmsg", errmsg);
        envelope.add("data", null);
        return new BackendServer.Raw(BackendServer.GSON.toJson(envelope));
    }
}
