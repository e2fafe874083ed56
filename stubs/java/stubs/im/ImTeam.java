/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * A team as ImCloud keeps it (with its members), or a snapshot of one as an account sees it (without). */
package stubs.im;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.LinkedHashMap;

public class ImTeam implements Team {
    final String id;
    final TeamTypeEnum type;
    String name;
    String icon;
    String announcement;
    String introduce;
    String creator;
    String extension;
    String extServer;
    boolean allMute;
    /** The members, in joining order (the record only). */
    transient LinkedHashMap<String, ImTeamMember> members = new LinkedHashMap<>();
    private boolean myTeam;

    ImTeam(String id, TeamTypeEnum type) {
        this.id = id;
        this.type = type;
    }

    /** A copy of the record as the viewer sees it. */
    ImTeam snapshot(String viewer) {
        ImTeam t = new ImTeam(id, type);
        t.name = name;
        t.icon = icon;
        t.announcement = announcement;
        t.introduce = introduce;
        t.creator = creator;
        t.extension = extension;
        t.extServer = extServer;
        t.allMute = allMute;
        t.members = null;
        t.myTeam = viewer != null && members.containsKey(viewer);
        return t;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public TeamTypeEnum getType() {
        return type;
    }

    @Override
    public String getAnnouncement() {
        return announcement;
    }

    @Override
    public String getIntroduce() {
        return introduce;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public int getMemberLimit() {
        return ImCloud.MAX_MEMBERS;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public String getExtServer() {
        return extServer;
    }

    @Override
    public boolean isAllMute() {
        return allMute;
    }

    @Override
    public boolean isMyTeam() {
        return myTeam;
    }
}
