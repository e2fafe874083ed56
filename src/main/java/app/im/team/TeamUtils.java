/*
 * Classifies a chat team by the integer "type" field of a JSON string on the Team. The string
 * comes from the server extension, or from the client extension when that is empty. getTeamType
 * maps codes 0 to 9 onto TeamType, and each boolean check repeats the same lookup to test codes.
 * All methods swallow lookup failures, so a bad extension yields private_team or false, never an
 * exception.
 */
package app.im.team;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.team.model.Team;

import app.util.Logger;

public class TeamUtils {
	/**
	 * 0：私立群
	 * 1：智慧群
	 * 2：活动群
	 * 3：企业员工群
	 * 4：企业客户群
	 * 5：会议室
	 * 6：会客厅
	 * 7：围观定制活动群
	 * 8：企业围观定制活动群
	 * 9：产品众议群
	 */
	public enum TeamType {
		/**
		 * Each constant pairs a label with the code stored in the extension, but getTeamType
		 * switches on literal numbers, so a new constant also needs a case there.
		 */
		private_team("私立群", 0), public_team("智慧群", 1), event_team("活动群", 2), stauff_team("企业员工群", 3), customer_team("企业客户群", 4),
		meeting_room("会议室", 5), reception_room("会客厅", 6), wgdz("围观定制活动群", 7), qiye_wgdz("企业围观定制活动群", 8),
		saleproduct("产品众议群", 9);
		private String label;
		private int code;

        private TeamType(String label, int code) {
            this.label = label;
            this.code = code;
        }
    }

    public static TeamType getTeamType(Team team) {
        try {
            String extInfo = team.getExtServer();
            Logger.debug("IMUtil", "【extInfo】" + extInfo);
            // Falls back only when the server value is null or empty; a non-empty but invalid
            // server string is not retried against the extension.
            if (TextUtils.isEmpty(extInfo)) {
                extInfo = team.getExtension();
            }
            Logger.debug("IMUtil", "【extInfo】" + extInfo);
            JSONObject jsonObject = JSON.parseObject(extInfo);

            // A missing "type" key makes getInteger return null, and the unboxing then throws into
            // the catch below.
            int type = jsonObject.getInteger("type");
            switch (type) {
                case 0:
                    return TeamType.private_team;
                case 1:
                    return TeamType.public_team;
                case 2:
                    return TeamType.event_team;
                case 3:
                    return TeamType.stauff_team;
                case 4:
                    return TeamType.customer_team;
                case 5:
                    return TeamType.meeting_room;
                case 6:
                    return TeamType.reception_room;
                case 7:
                    return TeamType.wgdz;
                case 8:
                    return TeamType.qiye_wgdz;
                case 9:
                    return TeamType.saleproduct;
            }
        } catch (Exception e) {
            Logger.errorWithThrowable("IMUtil", "【extInfo error】", e);
        }
        // Reached for codes outside 0 to 9, such as 12, and after any caught exception.
        return TeamType.private_team;
    }

    public static boolean isPrivateTeam(Team team) {
        try {
            String extInfo = team.getExtServer();
            if (TextUtils.isEmpty(extInfo)) {
                extInfo = team.getExtension();
            }
            JSONObject jsonObject = JSON.parseObject(extInfo);
            int type = jsonObject.getInteger("type");
            if (type == 0) {
                return true;
            }
        } catch (Exception e1) {
        }
        return false;
    }

    /**
     * Not the exact negation of isPrivateTeam: for an unparseable extension both return false.
     */
    public static boolean isNotPrivateTeam(Team team) {
        //企业员工群也是公开的
        try {
            String extInfo = team.getExtServer();
            if (TextUtils.isEmpty(extInfo)) {
                extInfo = team.getExtension();
            }
            JSONObject jsonObject = JSON.parseObject(extInfo);
            int type = jsonObject.getInteger("type");
            // Any nonzero code counts, so 12 returns true here even though getTeamType reports it
            // as private_team.
            if (type != 0) {
                return true;
            }
        } catch (Exception e1) {
        }
        return false;
    }

    public static boolean isPublicTeam(Team team) {
        try {
            String extInfo = team.getExtServer();
            if (TextUtils.isEmpty(extInfo)) {
                extInfo = team.getExtension();
            }
            JSONObject jsonObject = JSON.parseObject(extInfo);
            int type = jsonObject.getInteger("type");
            // Only code 1 matches, so a staff team with code 3 returns false here.
            if (type == 1) {
                return true;
            }
        } catch (Exception e1) {
        }
        return false;
    }
}
