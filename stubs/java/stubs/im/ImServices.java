/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The services NIMClient.getService hands out: each runs its request against ImCloud as the logged-in account and
 * answers through an ImFuture (callbacks on the main looper). */
package stubs.im;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.system.SystemMessageService;
import com.netease.nimlib.sdk.system.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ImServices {
    private static final Auth AUTH = new Auth();
    private static final Msg MSG = new Msg();
    private static final MsgObserve MSG_OBSERVE = new MsgObserve();
    private static final Teams TEAMS = new Teams();
    private static final TeamObserve TEAM_OBSERVE = new TeamObserve();
    private static final Users USERS = new Users();
    private static final Nos NOS = new Nos();
    private static final Friends FRIENDS = new Friends();
    private static final SystemMessages SYSTEM = new SystemMessages();

    private ImServices() {
    }

    public static Object get(Class<?> service) {
        for (Object s : new Object[]{AUTH, MSG, MSG_OBSERVE, TEAMS, TEAM_OBSERVE, USERS, NOS, FRIENDS, SYSTEM}) {
            if (service.isInstance(s)) {
                return s;
            }
        }
        throw new IllegalArgumentException("no IM service " + service.getName());
    }

    /** Copies the file into the app's files dir and answers its file:// URL. */
    static String upload(File file) throws IOException {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File dir = new File(ImClient.context.getFilesDir(), "nos");
        dir.mkdirs();
        File copy = new File(dir, UUID.randomUUID() + (dot < 0 ? "" : name.substring(dot)));
        Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return "file://" + copy.getAbsolutePath();
    }

    static class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(final LoginInfo info) {
            if (info == null || !ImCloud.checkToken(info.getAccount(), info.getToken())) {
                return ImFuture.failed(302);
            }
            ImClient.setAccount(info.getAccount());
            return ImFuture.of(() -> info);
        }

        @Override
        public void logout() {
            ImClient.setAccount(null);
        }
    }

    static class Msg implements MsgService {
        /**
         * The resend flag is never read here, so a resend takes the same path as a first send. In
         * the NetEase SDK, resend marks a retry of a message that failed and is already stored.
         */
        @Override
        public InvocationFuture<Void> sendMessage(final IMMessage message, boolean resend) {
            final ImMessage m = (ImMessage) message;
            if (m.getAttachment() instanceof ImageAttachment) {
                ImageAttachment image = (ImageAttachment) m.getAttachment();
                if (image.getUrl() == null && image.getPath() != null && ImClient.context != null) {
                    try {
                        image.setUrl(upload(new File(image.getPath())));
                    } catch (IOException e) {
                        m.setStatus(MsgStatusEnum.fail);
                        ImClient.emit(ImClient.msgStatus, message);
                        return ImFuture.of(() -> { throw e; });
                    }
                }
            }
            int code = ImCloud.send(m);
            ImClient.emit(ImClient.msgStatus, message);
            return code == 200 ? ImFuture.of(() -> (Void) null) : ImFuture.<Void>failed(code);
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocal(final IMMessage message, final boolean notify) {
            return ImFuture.of(() -> ImCloud.saveLocal((ImMessage) message, notify));
        }

        @Override
        public void updateIMMessage(IMMessage message) {
            ImCloud.update(message);
        }

        @Override
        public void registerIMMessageFilter(IMMessageFilter filter) {
            ImClient.filter = filter;
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            ImClient.parser = parser;
        }

        /**
         * The direction argument is ignored in this stub. The NetEase SDK uses it to choose
         * between messages older or newer than the anchor. Here only the anchor, limit and asc
         * reach ImCloud.query.
         */
        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(final IMMessage anchor,
                                                                    final QueryDirectionEnum direction,
                                                                    final int limit, final boolean asc) {
            return ImFuture.of(() -> ImCloud.query(anchor, limit, asc));
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            return ImFuture.of(ImCloud::recents);
        }

        @Override
        public int getTotalUnreadCount() {
            return ImCloud.totalUnread();
        }

        @Override
        public void setChattingAccount(String account, SessionTypeEnum sessionType) {
            ImClient.setChatting(account, sessionType);
        }
    }

    static class MsgObserve implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            ImClient.observe(ImClient.receiveMessage, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            ImClient.observe(ImClient.recentContact, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            ImClient.observe(ImClient.msgStatus, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            ImClient.observe(ImClient.customNotification, observer, register);
        }
    }

    static class Teams implements TeamService {
        /**
         * The postscript is ignored in this stub. In the NetEase SDK it is the note that goes out
         * with the invitation to the listed members.
         */
        @Override
        public InvocationFuture<CreateTeamResult> createTeam(final Map<TeamFieldEnum, Serializable> fields,
                                                             final TeamTypeEnum type, String postscript,
                                                             final List<String> members) {
            return ImFuture.of(() -> ImCloud.createTeamBy(fields, type, members));
        }

        @Override
        public InvocationFuture<Team> queryTeam(final String tid) {
            return ImFuture.of(() -> ImCloud.teamOf(tid, true));
        }

        @Override
        public Team queryTeamBlock(String tid) {
            return ImCloud.teamOf(tid, false);
        }

        @Override
        public List<Team> queryTeamListBlock() {
            return ImCloud.myTeams();
        }

        @Override
        public InvocationFuture<List<TeamMember>> queryMemberList(final String tid) {
            return ImFuture.of(() -> ImCloud.membersOf(tid, true));
        }

        @Override
        public List<TeamMember> queryMemberListBlock(String tid) {
            return ImCloud.membersOf(tid, false);
        }

        @Override
        public TeamMember queryTeamMemberBlock(String tid, String account) {
            return ImCloud.memberOf(tid, account);
        }

        @Override
        public InvocationFuture<List<String>> addMembers(final String tid, final List<String> accounts) {
            return ImFuture.of(() -> ImCloud.addMembersBy(tid, accounts));
        }

        @Override
        public InvocationFuture<Void> removeMember(final String tid, final String account) {
            return ImFuture.of(() -> ImCloud.removeMemberBy(tid, account));
        }

        @Override
        public InvocationFuture<Void> quitTeam(final String tid) {
            return ImFuture.of(() -> ImCloud.quitBy(tid));
        }

        @Override
        public InvocationFuture<Void> dismissTeam(final String tid) {
            return ImFuture.of(() -> ImCloud.dismissBy(tid));
        }

        @Override
        public InvocationFuture<List<TeamMember>> transferTeam(final String tid, final String account,
                                                               final boolean quit) {
            return ImFuture.of(() -> ImCloud.transferBy(tid, account, quit));
        }

        @Override
        public InvocationFuture<Void> updateTeam(String tid, TeamFieldEnum field, Serializable value) {
            return updateTeamFields(tid, Collections.singletonMap(field, value));
        }

        @Override
        public InvocationFuture<Void> updateTeamFields(final String tid, final Map<TeamFieldEnum, Serializable> fields) {
            return ImFuture.of(() -> ImCloud.updateFieldsBy(tid, fields));
        }

        @Override
        public InvocationFuture<List<TeamMember>> addManagers(final String tid, final List<String> accounts) {
            return ImFuture.of(() -> ImCloud.setManagersBy(tid, accounts, true));
        }

        @Override
        public InvocationFuture<List<TeamMember>> removeManagers(final String tid, final List<String> accounts) {
            return ImFuture.of(() -> ImCloud.setManagersBy(tid, accounts, false));
        }

        @Override
        public InvocationFuture<Void> muteAllTeamMember(final String tid, final boolean mute) {
            return ImFuture.of(() -> ImCloud.muteAllBy(tid, mute));
        }
    }

    static class TeamObserve implements TeamServiceObserver {
        @Override
        public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
            ImClient.observe(ImClient.teamUpdate, observer, register);
        }

        @Override
        public void observeTeamRemove(Observer<Team> observer, boolean register) {
            ImClient.observe(ImClient.teamRemove, observer, register);
        }
    }

    static class Users implements UserService {
        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(final List<String> accounts) {
            return ImFuture.of(() -> ImCloud.userInfos(accounts == null ? Collections.<String>emptyList() : accounts));
        }

        @Override
        public NimUserInfo getUserInfo(String account) {
            return ImCloud.userInfo(account);
        }

        @Override
        public InvocationFuture<Void> updateUserInfo(final Map<UserInfoFieldEnum, Object> fields) {
            return ImFuture.of(() -> ImCloud.updateProfile(fields));
        }
    }

    static class Nos implements NosService {
        @Override
        public AbortableFuture<String> upload(final File file, String mimeType) {
            return ImFuture.of(() -> ImServices.upload(file));
        }
    }

    static class Friends implements FriendService {
        @Override
        public List<String> getFriendAccounts() {
            return ImCloud.friendsOf();
        }

        @Override
        public boolean isMyFriend(String account) {
            return ImCloud.friendsOf().contains(account);
        }

        @Override
        public InvocationFuture<Void> addFriend(final AddFriendData data) {
            return ImFuture.of(() -> ImCloud.addFriendBy(data));
        }

        @Override
        public InvocationFuture<Void> deleteFriend(final String account) {
            return ImFuture.of(() -> ImCloud.deleteFriendBy(account));
        }

        @Override
        public List<String> getBlackList() {
            return ImCloud.blackList();
        }

        @Override
        public boolean isInBlackList(String account) {
            return ImCloud.blackList().contains(account);
        }

        @Override
        public InvocationFuture<Void> addToBlackList(final String account) {
            return ImFuture.of(() -> ImCloud.setBlack(account, true));
        }

        @Override
        public InvocationFuture<Void> removeFromBlackList(final String account) {
            return ImFuture.of(() -> ImCloud.setBlack(account, false));
        }
    }

    static class SystemMessages implements SystemMessageService {
        @Override
        public List<SystemMessage> querySystemMessagesBlock(int offset, int limit) {
            return ImCloud.systemMessages(offset, limit);
        }

        @Override
        public int querySystemMessageUnreadCountBlock() {
            return ImCloud.systemUnread();
        }

        @Override
        public void resetSystemMessageUnreadCount() {
            ImCloud.resetSystemUnread();
        }
    }
}
