/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * An account's profile as ImCloud keeps it; the SDK hands out copies. */
package stubs.im;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class ImUser implements NimUserInfo {
    final String account;
    String name;
    String avatar;
    String signature;
    int gender;
    String birthday;

    ImUser(String account) {
        this.account = account;
    }

    ImUser copy() {
        ImUser u = new ImUser(account);
        u.name = name;
        u.avatar = avatar;
        u.signature = signature;
        u.gender = gender;
        u.birthday = birthday;
        return u;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public GenderEnum getGenderEnum() {
        return GenderEnum.typeOfValue(gender);
    }

    @Override
    public String getBirthday() {
        return birthday;
    }
}
