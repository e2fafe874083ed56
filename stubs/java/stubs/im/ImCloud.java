/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The in-process IM cloud, in place of NetEase's servers: accounts and tokens, profiles, teams and members, each
 * account's message history (sessions, unread counts), friends, black list and system messages. The public API at the
 * top is the server API the app's backend stand-in calls; the rest serves the SDK stand-in's services, acting as
 * the logged-in account (ImClient). Everything is synchronized on this class; events go to the main looper. */
package stubs.im;

import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.system.constant.SystemMessageType;
import com.netease.nimlib.sdk.system.model.SystemMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ImCloud {
    /** Members of one team, and teams one account may be in, at most. */
    public static final int MAX_MEMBERS = 200;
    public static final int MAX_TEAMS = 100;

    /** A refused request and its code (see TeamService). */
    public static class Failure extends RuntimeException {
        public final int code;

        Failure(int code) {
            super("IM request refused: " + code);
            this.code = code;
        }
    }

    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, ImUser> users = new LinkedHashMap<>();
    private static final Map<String, ImTeam> teams = new LinkedHashMap<>();
    /** account -> session key -> messages, oldest first. */
    private static final Map<String, Map<String, List<ImMessage>>> histories = new HashMap<>();
    private static final Map<String, Map<String, Integer>> unread = new HashMap<>();
    private static final Map<String, Set<String>> friends = new HashMap<>();
    private static final Map<String, Set<String>> blackLists = new HashMap<>();
    /** account -> system messages, latest first. */
    private static final Map<String, List<SystemMessage>> systemMessages = new HashMap<>();
    private static final Map<String, Integer> systemUnread = new HashMap<>();
    /**
     * Team ids are counted up from 100001 in this process and start over after reset, whereas
     * NetEase's servers assign them.
     */
    private static long nextTid = 100001;

    private ImCloud() {
    }

    // ---------------------------------------------------------------- server API

    /** Forgets everything and logs the app's SDK out. */
    public static synchronized void reset() {
        tokens.clear();
        users.clear();
        teams.clear();
        histories.clear();
        unread.clear();
        friends.clear();
        blackLists.clear();
        systemMessages.clear();
        systemUnread.clear();
        nextTid = 100001;
        ImClient.setAccount(null);
    }

    /** Creates an IM account or changes its token. */
    public static synchronized void registerAccount(String account, String token) {
        tokens.put(account, token);
        user(account);
    }

    public static synchronized void updateUser(String account, String name, String avatar) {
        ImUser u = user(account);
        u.name = name;
        u.avatar = avatar;
    }

    /** An advanced team owned by ownerAccount, with these members; returns its id. */
    public static synchronized String createTeam(String ownerAccount, String name, String extensionJson,
                                                 List<String> memberAccounts) {
        ImTeam t = newTeam(ownerAccount, TeamTypeEnum.Advanced);
        t.name = name;
        t.extension = extensionJson;
        if (memberAccounts != null) {
            for (String account : memberAccounts) {
                if (!t.members.containsKey(account)) {
                    t.members.put(account, new ImTeamMember(t.id, account, TeamMemberType.Normal));
                    invited(t, ownerAccount, account);
                }
            }
        }
        teamChanged(t);
        return t.id;
    }

    /** Unknown teams are left alone, here and below. */
    public static synchronized void addTeamMembers(String tid, List<String> accounts) {
        ImTeam t = teams.get(tid);
        if (t == null) {
            return;
        }
        for (String account : accounts) {
            if (!t.members.containsKey(account)) {
                t.members.put(account, new ImTeamMember(tid, account, TeamMemberType.Normal));
            }
        }
        teamChanged(t);
    }

    public static synchronized void removeTeamMember(String tid, String account) {
        ImTeam t = teams.get(tid);
        ImTeamMember m = t == null ? null : t.members.remove(account);
        if (m != null) {
            memberGone(t, m);
        }
    }

    public static synchronized void setTeamExtServer(String tid, String extServerJson) {
        ImTeam t = teams.get(tid);
        if (t != null) {
            t.extServer = extServerJson;
            teamChanged(t);
        }
    }

    /** The backend's change of a team's name or announcement (null: unchanged). */
    public static synchronized void updateTeam(String tid, String name, String announcement) {
        ImTeam t = teams.get(tid);
        if (t != null) {
            t.name = name != null ? name : t.name;
            t.announcement = announcement != null ? announcement : t.announcement;
            teamChanged(t);
        }
    }

    public static synchronized void setTeamMute(String tid, boolean mute) {
        ImTeam t = teams.get(tid);
        if (t != null) {
            t.allMute = mute;
            teamChanged(t);
        }
    }

    public static synchronized void dismissTeam(String tid) {
        ImTeam t = teams.get(tid);
        if (t != null) {
            dismiss(t);
        }
    }

    /** A text that fromAccount sends to the team from its own client; its push payload names the session. */
    public static synchronized void sendTextFrom(String fromAccount, String tid, String text) {
        ImMessage m = new ImMessage(UUID.randomUUID().toString(), tid, SessionTypeEnum.Team, fromAccount,
                MsgTypeEnum.text);
        m.setContent(text);
        m.setStatus(MsgStatusEnum.success);
        Map<String, Object> payload = new HashMap<>();
        payload.put("session_type", String.valueOf(SessionTypeEnum.Team.getValue()));
        payload.put("session_id", tid);
        m.setPushPayload(payload);
        deliver(m, false);
    }

    /** A custom message (e.g. a red packet) that fromAccount sends to the team from its own client. */
    public static synchronized void sendCustomFrom(String fromAccount, String tid, MsgAttachment attachment) {
        ImMessage m = new ImMessage(UUID.randomUUID().toString(), tid, SessionTypeEnum.Team, fromAccount,
                MsgTypeEnum.custom);
        m.setAttachment(attachment);
        m.setStatus(MsgStatusEnum.success);
        deliver(m, false);
    }

    /** A picture (an image file's path) that fromAccount sends to the team from its own client. */
    public static synchronized void sendImageFrom(String fromAccount, String tid, String path) {
        ImMessage m = new ImMessage(UUID.randomUUID().toString(), tid, SessionTypeEnum.Team, fromAccount,
                MsgTypeEnum.image);
        m.setAttachment(new com.netease.nimlib.sdk.msg.attachment.ImageAttachment(path, "file://" + path));
        m.setStatus(MsgStatusEnum.success);
        deliver(m, false);
    }

    /** Makes a and b friends of each other (what the backend does when a friend request is accepted). */
    public static synchronized void makeFriends(String a, String b) {
        set(friends, a).add(b);
        set(friends, b).add(a);
    }

    public static synchronized void unfriend(String a, String b) {
        set(friends, a).remove(b);
        set(friends, b).remove(a);
    }

    // ---------------------------------------------------------------- accounts and profiles

    static synchronized boolean checkToken(String account, String token) {
        return account != null && token != null && token.equals(tokens.get(account));
    }

    static synchronized NimUserInfo userInfo(String account) {
        ImUser u = users.get(account);
        return u == null ? null : u.copy();
    }

    static synchronized List<NimUserInfo> userInfos(Collection<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String account : accounts) {
            ImUser u = users.get(account);
            if (u != null) {
                list.add(u.copy());
            }
        }
        return list;
    }

    static synchronized Void updateProfile(Map<UserInfoFieldEnum, Object> fields) {
        ImUser u = user(me());
        for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
            Object v = e.getValue();
            switch (e.getKey()) {
                case Name: u.name = (String) v; break;
                case AVATAR: u.avatar = (String) v; break;
                case SIGNATURE: u.signature = (String) v; break;
                case GENDER: u.gender = v == null ? 0 : ((Number) v).intValue(); break;
                case BIRTHDAY: u.birthday = (String) v; break;
            }
        }
        return null;
    }

    private static ImUser user(String account) {
        ImUser u = users.get(account);
        if (u == null) {
            u = new ImUser(account);
            users.put(account, u);
        }
        return u;
    }

    // ---------------------------------------------------------------- teams, as the logged-in account

    static synchronized CreateTeamResult createTeamBy(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                      List<String> members) {
        String me = me();
        Set<String> invited = new LinkedHashSet<>();
        if (members != null) {
            invited.addAll(members);
        }
        invited.remove(me);
        if (invited.size() + 1 > MAX_MEMBERS) {
            throw new Failure(801);
        }
        if (myTeams(me).size() >= MAX_TEAMS) {
            throw new Failure(806);
        }
        ImTeam t = newTeam(me, type == null ? TeamTypeEnum.Advanced : type);
        applyFields(t, fields);
        for (String account : invited) {
            if (users.containsKey(account)) {
                t.members.put(account, new ImTeamMember(t.id, account, TeamMemberType.Normal));
                invited(t, me, account);
            }
        }
        teamChanged(t);
        Team created = t.snapshot(me);
        return () -> created;
    }

    static synchronized Team teamOf(String tid, boolean strict) {
        ImTeam t = strict ? team(tid) : teams.get(tid);
        return t == null ? null : t.snapshot(ImClient.account());
    }

    static synchronized List<Team> myTeams() {
        String me = ImClient.account();
        List<Team> list = new ArrayList<>();
        for (ImTeam t : myTeams(me)) {
            list.add(t.snapshot(me));
        }
        return list;
    }

    static synchronized List<TeamMember> membersOf(String tid, boolean strict) {
        ImTeam t = strict ? team(tid) : teams.get(tid);
        return t == null ? new ArrayList<TeamMember>() : copies(t.members.values());
    }

    static synchronized TeamMember memberOf(String tid, String account) {
        ImTeam t = teams.get(tid);
        ImTeamMember m = t == null ? null : t.members.get(account);
        return m == null ? null : m.copy();
    }

    static synchronized List<String> addMembersBy(String tid, List<String> accounts) {
        ImTeam t = team(tid);
        String me = member(t, me()).account;
        Set<String> fresh = new LinkedHashSet<>(accounts);
        fresh.removeAll(t.members.keySet());
        if (t.members.size() + fresh.size() > MAX_MEMBERS) {
            throw new Failure(801);
        }
        List<String> failed = new ArrayList<>();
        for (String account : fresh) {
            if (users.containsKey(account)) {
                t.members.put(account, new ImTeamMember(tid, account, TeamMemberType.Normal));
                invited(t, me, account);
            } else {
                failed.add(account);
            }
        }
        teamChanged(t);
        return failed;
    }

    static synchronized Void removeMemberBy(String tid, String account) {
        ImTeam t = team(tid);
        ImTeamMember op = manager(t);
        ImTeamMember target = member(t, account);
        if (target.type == TeamMemberType.Owner
                || (op.type == TeamMemberType.Manager && target.type == TeamMemberType.Manager)) {
            throw new Failure(802);
        }
        t.members.remove(account);
        memberGone(t, target);
        return null;
    }

    static synchronized Void quitBy(String tid) {
        ImTeam t = team(tid);
        ImTeamMember m = member(t, me());
        if (m.type == TeamMemberType.Owner) {
            throw new Failure(802);
        }
        t.members.remove(m.account);
        memberGone(t, m);
        return null;
    }

    static synchronized Void dismissBy(String tid) {
        ImTeam t = team(tid);
        owner(t);
        dismiss(t);
        return null;
    }

    static synchronized List<TeamMember> transferBy(String tid, String account, boolean quit) {
        ImTeam t = team(tid);
        ImTeamMember op = owner(t);
        ImTeamMember target = member(t, account);
        target.type = TeamMemberType.Owner;
        t.creator = account;
        op.type = TeamMemberType.Normal;
        List<ImTeamMember> changed = new ArrayList<>();
        changed.add(target);
        changed.add(op);
        if (quit) {
            t.members.remove(op.account);
            memberGone(t, op);
        }
        teamChanged(t);
        return copies(changed);
    }

    /** Changes the fields and sends the members a team notification carrying an UpdateTeamAttachment. */
    static synchronized Void updateFieldsBy(String tid, Map<TeamFieldEnum, Serializable> fields) {
        ImTeam t = team(tid);
        String me = manager(t).account;
        applyFields(t, fields);
        teamChanged(t);
        ImMessage n = new ImMessage(UUID.randomUUID().toString(), tid, SessionTypeEnum.Team, me,
                MsgTypeEnum.notification);
        n.setAttachment(new UpdateTeamAttachment(fields));
        n.setStatus(MsgStatusEnum.success);
        deliver(n, true);
        return null;
    }

    static synchronized List<TeamMember> setManagersBy(String tid, List<String> accounts, boolean manager) {
        ImTeam t = team(tid);
        owner(t);
        List<ImTeamMember> changed = new ArrayList<>();
        for (String account : accounts) {
            ImTeamMember m = member(t, account);
            if (m.type != TeamMemberType.Owner) {
                m.type = manager ? TeamMemberType.Manager : TeamMemberType.Normal;
                changed.add(m);
            }
        }
        teamChanged(t);
        return copies(changed);
    }

    static synchronized Void muteAllBy(String tid, boolean mute) {
        ImTeam t = team(tid);
        manager(t);
        t.allMute = mute;
        teamChanged(t);
        return null;
    }

    private static ImTeam newTeam(String owner, TeamTypeEnum type) {
        ImTeam t = new ImTeam(String.valueOf(nextTid++), type);
        t.creator = owner;
        t.members.put(owner, new ImTeamMember(t.id, owner, TeamMemberType.Owner));
        teams.put(t.id, t);
        return t;
    }

    private static void applyFields(ImTeam t, Map<TeamFieldEnum, Serializable> fields) {
        if (fields == null) {
            return;
        }
        for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) {
            Object v = e.getValue();
            switch (e.getKey()) {
                case Name: t.name = (String) v; break;
                case ICON: t.icon = (String) v; break;
                case Introduce: t.introduce = (String) v; break;
                case Announcement: t.announcement = (String) v; break;
                case Extension: t.extension = (String) v; break;
            }
        }
    }

    private static void dismiss(ImTeam t) {
        teams.remove(t.id);
        String me = ImClient.account();
        boolean mine = me != null && t.members.containsKey(me);
        t.members.clear();
        if (mine) {
            ImClient.emit(ImClient.teamRemove, (Team) t.snapshot(me));
        }
    }

    private static List<ImTeam> myTeams(String account) {
        List<ImTeam> list = new ArrayList<>();
        for (ImTeam t : teams.values()) {
            if (account != null && t.members.containsKey(account)) {
                list.add(t);
            }
        }
        return list;
    }

    private static String me() {
        String me = ImClient.account();
        if (me == null) {
            // The NIM SDK uses 408 for a request that timed out; here it is thrown at once
            // whenever no account is logged in.
            throw new Failure(408);
        }
        return me;
    }

    private static ImTeam team(String tid) {
        ImTeam t = teams.get(tid);
        if (t == null) {
            throw new Failure(803);
        }
        return t;
    }

    private static ImTeamMember member(ImTeam t, String account) {
        ImTeamMember m = t.members.get(account);
        if (m == null) {
            throw new Failure(804);
        }
        return m;
    }

    private static ImTeamMember manager(ImTeam t) {
        ImTeamMember m = member(t, me());
        if (m.type == TeamMemberType.Normal) {
            throw new Failure(802);
        }
        return m;
    }

    private static ImTeamMember owner(ImTeam t) {
        ImTeamMember m = member(t, me());
        if (m.type != TeamMemberType.Owner) {
            throw new Failure(802);
        }
        return m;
    }

    private static List<TeamMember> copies(Collection<ImTeamMember> members) {
        List<TeamMember> list = new ArrayList<>();
        for (ImTeamMember m : members) {
            list.add(m.copy());
        }
        return list;
    }

    /** Tells the logged-in account, if it is in the team, that the team changed. */
    private static void teamChanged(ImTeam t) {
        String me = ImClient.account();
        if (me == null || !t.members.containsKey(me)) {
            return;
        }
        List<Team> changed = new ArrayList<>();
        changed.add(t.snapshot(me));
        ImClient.emit(ImClient.teamUpdate, changed);
    }

    /** m has just left t. */
    private static void memberGone(ImTeam t, ImTeamMember m) {
        String me = ImClient.account();
        if (m.account.equals(me)) {
            ImClient.emit(ImClient.teamRemove, (Team) t.snapshot(me));
        } else {
            teamChanged(t);
        }
    }

    // ---------------------------------------------------------------- friends, black list, system messages

    static synchronized List<String> friendsOf() {
        String me = ImClient.account();
        return me == null ? new ArrayList<String>() : new ArrayList<>(set(friends, me));
    }

    static synchronized Void addFriendBy(AddFriendData data) {
        String me = me();
        String other = data.getAccount();
        if (!users.containsKey(other)) {
            throw new Failure(404);
        }
        if (data.getVerifyType() == VerifyType.DIRECT_ADD) {
            makeFriends(me, other);
        }
        system(other, new SystemMessage(SystemMessageType.AddFriend, me, data.getMsg()));
        return null;
    }

    static synchronized Void deleteFriendBy(String account) {
        unfriend(me(), account);
        return null;
    }

    static synchronized List<String> blackList() {
        String me = ImClient.account();
        return me == null ? new ArrayList<String>() : new ArrayList<>(set(blackLists, me));
    }

    static synchronized Void setBlack(String account, boolean black) {
        Set<String> set = set(blackLists, me());
        if (black) {
            set.add(account);
        } else {
            set.remove(account);
        }
        return null;
    }

    static synchronized List<SystemMessage> systemMessages(int offset, int limit) {
        String me = ImClient.account();
        List<SystemMessage> list = me == null ? null : systemMessages.get(me);
        if (list == null || offset >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(offset, Math.min(list.size(), offset + Math.max(limit, 0))));
    }

    static synchronized int systemUnread() {
        Integer n = systemUnread.get(ImClient.account());
        return n == null ? 0 : n;
    }

    static synchronized void resetSystemUnread() {
        systemUnread.remove(ImClient.account());
    }

    private static void invited(ImTeam t, String inviter, String account) {
        if (inviter != null && !inviter.equals(account)) {
            system(account, new SystemMessage(SystemMessageType.TeamInvite, inviter, t.name));
        }
    }

    private static void system(String account, SystemMessage m) {
        List<SystemMessage> list = systemMessages.get(account);
        if (list == null) {
            list = new ArrayList<>();
            systemMessages.put(account, list);
        }
        list.add(0, m);
        Integer n = systemUnread.get(account);
        systemUnread.put(account, n == null ? 1 : n + 1);
    }

    private static Set<String> set(Map<String, Set<String>> map, String account) {
        Set<String> set = map.get(account);
        if (set == null) {
            set = new LinkedHashSet<>();
            map.put(account, set);
        }
        return set;
    }

    // ---------------------------------------------------------------- messages

    /** What a delivery changed for the logged-in account. */
    private static class Events {
        final List<IMMessage> received = new ArrayList<>();
        final Set<String> keys = new LinkedHashSet<>();
    }

    /** Stores a message of the logged-in account and delivers it; answers 200 or why it failed (it then stays, failed,
     * in the sender's session only). */
    static synchronized int send(ImMessage m) {
        // Storing and delivery to every receiver's history happen at once on the calling thread,
        // with the result returned directly, unlike the NIM SDK, which sends through NetEase's
        // servers and reports the outcome asynchronously; only the observer events wait for the
        // main looper.
        String me = ImClient.account();
        if (me == null || !me.equals(m.getFromAccount())) {
            m.setStatus(MsgStatusEnum.fail);
            return 408;
        }
        int code = 200;
        if (m.getSessionType() == SessionTypeEnum.Team) {
            ImTeam t = teams.get(m.getSessionId());
            ImTeamMember mm = t == null ? null : t.members.get(me);
            code = t == null ? 803 : mm == null ? 804
                    : t.allMute && mm.type == TeamMemberType.Normal ? 802 : 200;
        }
        if (code != 200) {
            m.setStatus(MsgStatusEnum.fail);
            Events ev = new Events();
            store(me, m, false, ev);
            emit(ev);
            return code;
        }
        m.setStatus(MsgStatusEnum.success);
        deliver(m, false);
        return code;
    }

    static synchronized Void saveLocal(ImMessage m, boolean notify) {
        Events ev = new Events();
        store(me(), m, notify, ev);
        emit(ev);
        return null;
    }

    static synchronized void update(IMMessage m) {
        String me = ImClient.account();
        Map<String, List<ImMessage>> sessions = me == null ? null : histories.get(me);
        List<ImMessage> list = sessions == null ? null : sessions.get(key(m.getSessionType(), m.getSessionId()));
        if (list != null) {
            for (ImMessage stored : list) {
                if (stored != m && stored.isTheSame(m)) {
                    stored.takeState(m);
                }
            }
        }
    }

    static synchronized List<IMMessage> query(IMMessage anchor, int limit, boolean asc) {
        List<ImMessage> list = history(me(), key(anchor.getSessionType(), anchor.getSessionId()));
        List<IMMessage> part = new ArrayList<>();
        int at = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(anchor)) {
                at = i;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            ImMessage m = list.get(i);
            if (at >= 0 ? i < at : m.getTime() <= anchor.getTime()) {
                part.add(m);
            }
        }
        if (limit > 0 && part.size() > limit) {
            part = new ArrayList<>(part.subList(part.size() - limit, part.size()));
        }
        if (!asc) {
            Collections.reverse(part);
        }
        return part;
    }

    static synchronized List<RecentContact> recents() {
        String me = me();
        Map<String, List<ImMessage>> sessions = histories.get(me);
        return recents(me, sessions == null ? Collections.<String>emptySet() : sessions.keySet());
    }

    static synchronized void clearUnread(SessionTypeEnum type, String sessionId) {
        String me = ImClient.account();
        Map<String, Integer> counts = me == null ? null : unread.get(me);
        String key = key(type, sessionId);
        if (counts != null && counts.remove(key) != null) {
            ImClient.emit(ImClient.recentContact, recents(me, Collections.singleton(key)));
        }
    }

    static synchronized int totalUnread() {
        String me = ImClient.account();
        int total = 0;
        Map<String, Integer> counts = me == null ? null : unread.get(me);
        if (counts != null) {
            for (Integer n : counts.values()) {
                total += n;
            }
        }
        return total;
    }

    private static String key(SessionTypeEnum type, String sessionId) {
        return type.name() + ":" + sessionId;
    }

    private static List<ImMessage> history(String account, String key) {
        Map<String, List<ImMessage>> sessions = histories.get(account);
        if (sessions == null) {
            sessions = new LinkedHashMap<>();
            histories.put(account, sessions);
        }
        List<ImMessage> list = sessions.get(key);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(key, list);
        }
        return list;
    }

    /** The message is in the sender's session (as given) and, copied, in each receiver's. */
    private static void deliver(ImMessage m, boolean notifySender) {
        String from = m.getFromAccount();
        Set<String> to = new LinkedHashSet<>();
        to.add(from);
        if (m.getSessionType() == SessionTypeEnum.P2P) {
            to.add(m.getSessionId());
        } else if (m.getSessionType() == SessionTypeEnum.Team && teams.containsKey(m.getSessionId())) {
            to.addAll(teams.get(m.getSessionId()).members.keySet());
        }
        Events ev = new Events();
        for (String account : to) {
            if (m.getSessionType() == SessionTypeEnum.P2P && set(blackLists, account).contains(from)) {
                continue;
            }
            if (account.equals(from)) {
                store(account, m, notifySender, ev);
            } else {
                store(account, m.copyForReceiver(ImClient.parser), true, ev);
            }
        }
        emit(ev);
    }

    private static void store(String account, ImMessage m, boolean incoming, Events ev) {
        boolean current = account.equals(ImClient.account());
        if (current && m.getMsgType() == MsgTypeEnum.notification && ImClient.filter != null
                && ImClient.filter.shouldIgnore(m)) {
            return;
        }
        String key = key(m.getSessionType(), m.getSessionId());
        List<ImMessage> list = history(account, key);
        boolean replaced = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(m)) {
                list.set(i, m);
                replaced = true;
            }
        }
        if (!replaced) {
            list.add(m);
        }
        if (incoming && !account.equals(m.getFromAccount()) && (m.getConfig() == null || m.getConfig().enableUnreadCount)
                && !(current && ImClient.isChatting(m.getSessionType(), m.getSessionId()))) {
            Map<String, Integer> counts = unread.get(account);
            if (counts == null) {
                counts = new HashMap<>();
                unread.put(account, counts);
            }
            Integer n = counts.get(key);
            counts.put(key, n == null ? 1 : n + 1);
        }
        if (current) {
            ev.keys.add(key);
            if (incoming) {
                ev.received.add(m);
            }
        }
    }

    private static void emit(Events ev) {
        if (!ev.received.isEmpty()) {
            ImClient.received(ev.received);
        }
        if (!ev.keys.isEmpty()) {
            ImClient.emit(ImClient.recentContact, recents(ImClient.account(), ev.keys));
        }
    }

    private static List<RecentContact> recents(String account, Collection<String> keys) {
        List<RecentContact> list = new ArrayList<>();
        Map<String, Integer> counts = unread.get(account);
        for (String key : keys) {
            List<ImMessage> msgs = history(account, key);
            if (msgs.isEmpty()) {
                continue;
            }
            ImMessage last = msgs.get(msgs.size() - 1);
            Integer n = counts == null ? null : counts.get(key);
            list.add(new ImRecentContact(last.getSessionId(), last.getSessionType(), last, n == null ? 0 : n));
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }
}
