/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * A team member as ImCloud keeps it; the SDK hands out copies. Nothing here sets team nicks, member mutes or
 * extensions, and nothing asks a member whether it is still in the team, so those answer none, no and yes. */
package stubs.im;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ImTeamMember implements TeamMember, Serializable {
    final String tid;
    final String account;
    TeamMemberType type;
    final long joinTime;

    ImTeamMember(String tid, String account, TeamMemberType type) {
        this.tid = tid;
        this.account = account;
        this.type = type;
        this.joinTime = System.currentTimeMillis();
    }

    private ImTeamMember(ImTeamMember m) {
        tid = m.tid;
        account = m.account;
        type = m.type;
        joinTime = m.joinTime;
    }

    ImTeamMember copy() {
        return new ImTeamMember(this);
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }

    @Override
    public String getTeamNick() {
        return null;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }

    @Override
    public boolean isInTeam() {
        return true;
    }

    @Override
    public boolean isMute() {
        return false;
    }

    @Override
    public Map<String, Object> getExtension() {
        return new HashMap<>();
    }
}
