/* Stand-in for the NetEase UIKit's IContact (not served): one entry of a contact list (the app implements it). */
package com.netease.nim.uikit.contact.core.model;

public interface IContact {
    /** Values of getContactType. */
    interface Type {
        int Friend = 1;
        int Team = 2;
        int TeamMember = 3;
    }

    String getContactId();

    int getContactType();

    String getDisplayName();

    String getHead();
}
