package app.game.seat;

import com.torsalor.R;

/**
 * The thirteen think types, each shown as a plant. The code is the server's think_type_id; like
 * Sixing.getIconById, fromCode also takes the type's number "1" to "13". zs has no seat relation.
 */
public enum MindType {
  zls("AA", 1, R.mipmap.g_zls, "棕榈"),
  flc("TB", 3, R.mipmap.g_flc, "风铃草"),
  sl("LB", 4, R.mipmap.g_sl, "睡莲"),
  qsj("BJ", 5, R.mipmap.g_qsj, "七色堇"),
  qrc("TJ", 6, R.mipmap.g_qrc, "情人草"),
  ys("LJ", 7, R.mipmap.g_ys, "云杉"),
  zs("JB", 2, R.mipmap.g_zs, "紫杉"),
  pgy("BT", 8, R.mipmap.g_pgy, "蒲公英"),
  zz("JT", 9, R.mipmap.g_zz, "竹子"),
  lxh("LT", 10, R.mipmap.g_lxh, "凌霄花"),
  fyh("BL", 11, R.mipmap.g_fyh, "飞燕花"),
  mh("JL", 12, R.mipmap.g_mh, "梅花"),
  xrk("TL", 13, R.mipmap.g_xrk, "向日葵");

  private final String code;
  private final int number;
  private final int iconRes;
  private final String plantName;

  MindType(String code, int number, int iconRes, String plantName) {
    this.code = code;
    this.number = number;
    this.iconRes = iconRes;
    this.plantName = plantName;
  }

  public String getCode() {
    return code;
  }

  public int getIconRes() {
    return iconRes;
  }

  public String getPlantName() {
    return plantName;
  }

  /**
   * The popup text: the plant and its code, then the types of each seat relation.
   */
  public CharSequence getDescription() {
    StringBuilder sb = new StringBuilder(plantName).append(" (").append(code).append(")");
    for (SeatRelation relation : SeatRelation.values()) {
      sb.append("\n").append(relation.name()).append(":");
      for (MindType other : values()) {
        if (other != this && SeatRelation.resolve(this, other) == relation) {
          sb.append(" ").append(other.plantName);
        }
      }
    }
    return sb;
  }

  // Null for a null or unknown code.
  public static MindType fromCode(String code) {
    for (MindType type : values()) {
      if (type.code.equals(code) || String.valueOf(type.number).equals(code)) {
        return type;
      }
    }
    return null;
  }
}
