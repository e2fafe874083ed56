/* Stand-in for the NetEase UIKit's IContactDataProvider (not served): supplies the rows of a contact list for a
 * query; ContactDataAdapter calls it off the main thread, so it may block. */
package com.netease.nim.uikit.contact.core.query;

import com.netease.nim.uikit.contact.core.item.AbsContactItem;

import java.util.List;

public interface IContactDataProvider {
    List<AbsContactItem> provide(TextQuery query);
}
