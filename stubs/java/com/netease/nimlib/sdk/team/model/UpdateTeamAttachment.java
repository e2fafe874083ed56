/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The attachment of the team notification sent when team properties change: the changed fields and values. */
package com.netease.nimlib.sdk.team.model;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.HashMap;
import java.util.Map;

public class UpdateTeamAttachment implements MsgAttachment {
    private final HashMap<TeamFieldEnum, Object> updatedFields;

    public UpdateTeamAttachment(Map<TeamFieldEnum, ?> fields) {
        updatedFields = new HashMap<>(fields);
    }

    public Map<TeamFieldEnum, Object> getUpdatedFields() {
        return updatedFields;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(updatedFields);
    }
}
