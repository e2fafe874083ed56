/*
 * Rates how one MindType relates to another and gives each of the four ratings an image resource
 * and a score. resolve switches on the first type and tests the second type against four groups in
 * a fixed order, returning YI, QIN, PANG or YUAN for the group that contains it. Each of the
 * twelve cased types names all twelve exactly once across its groups, so any pair of them resolves
 * to a non-null rating. Argument order can matter: QIN and YUAN results are mutual, but
 * resolve(flc, qsj) gives YI while resolve(qsj, flc) gives PANG.
 */
package app.game.seat;

import com.torsalor.R;

public enum SeatRelation {
  QIN(R.mipmap.g_qin, 4),
  YI(R.mipmap.g_yi, 2),
  PANG(R.mipmap.g_pang, -2),
  YUAN(R.mipmap.g_yuan, -4);
  /**
   * Mipmap resource id of the image for this rating.
   */
  private int resId;
  /**
   * Signed weight: QIN 4, YI 2, PANG -2, YUAN -4, so QIN and YUAN, and YI and PANG, carry opposite
   * values.
   */
  private int score;

  SeatRelation(int resId, int score) {
    this.resId = resId;
    this.score = score;
  }

  public int getResId() {
    return resId;
  }

  public int getScore() {
    return score;
  }

  // Returns null when no relation is defined for the pair.
  public static SeatRelation resolve(MindType me, MindType other) {

    // Switching on a null me throws NullPointerException. A null other matches no group and falls
    // through to null.
    switch (me) {

      // Every case lists its groups as four YI, two QIN, four PANG and two YUAN types, and the
      // groups are disjoint, so the order of the tests never changes the result.
      case zls: {
        if (other == MindType.flc || other == MindType.sl || other == MindType.pgy || other == MindType.fyh) {
          return YI;
        }
        if (other == MindType.zls || other == MindType.qsj) {
          // Every case's QIN group contains the type itself, so resolve(t, t) is QIN for each
          // cased type. QIN types come in mutual pairs, here zls and qsj.
          return QIN;
        }
        if (other == MindType.zz || other == MindType.mh || other == MindType.qrc || other == MindType.ys) {
          return PANG;
        }
        if (other == MindType.lxh || other == MindType.xrk) {
          return YUAN;
        }
      }
      // The break sits outside the braces. It is reached only when no group matched, and control
      // then goes to the final return null.
      break;
      case flc: {
        if (other == MindType.zls || other == MindType.sl || other == MindType.qsj || other == MindType.fyh) {
          return YI;
        }
        if (other == MindType.flc || other == MindType.pgy) {
          return QIN;
        }
        if (other == MindType.qrc || other == MindType.xrk || other == MindType.zz || other == MindType.lxh) {
          return PANG;
        }
        if (other == MindType.ys || other == MindType.mh) {
          return YUAN;
        }
      }
      break;
      case sl: {
        if (other == MindType.zls || other == MindType.flc || other == MindType.qsj || other == MindType.pgy) {
          return YI;
        }
        if (other == MindType.sl || other == MindType.fyh) {
          return QIN;
        }
        if (other == MindType.ys || other == MindType.lxh || other == MindType.mh || other == MindType.xrk) {
          return PANG;
        }
        if (other == MindType.qrc || other == MindType.zz) {
          return YUAN;
        }
      }
      break;
      // Example of asymmetry: qsj puts flc in PANG (score -2), while the flc case above puts qsj
      // in YI (score 2).
      case qsj: {
        if (other == MindType.qrc || other == MindType.ys || other == MindType.zz || other == MindType.mh) {
          return YI;
        }
        if (other == MindType.zls || other == MindType.qsj) {
          return QIN;
        }
        if (other == MindType.pgy || other == MindType.fyh || other == MindType.flc || other == MindType.sl) {
          return PANG;
        }
        if (other == MindType.lxh || other == MindType.xrk) {
          return YUAN;
        }
      }
      break;
      case qrc: {
        if (other == MindType.qsj || other == MindType.ys || other == MindType.zls || other == MindType.mh) {
          return YI;
        }
        if (other == MindType.qrc || other == MindType.zz) {
          return QIN;
        }
        if (other == MindType.flc || other == MindType.xrk || other == MindType.pgy || other == MindType.lxh) {
          return PANG;
        }
        // qrc's YUAN pair sl and fyh both list qrc as YUAN in their own cases, as every YUAN entry
        // here is answered in kind.
        if (other == MindType.sl || other == MindType.fyh) {
          return YUAN;
        }
      }
      break;
      case ys: {
        if (other == MindType.qsj || other == MindType.qrc || other == MindType.zls || other == MindType.zz) {
          return YI;
        }
        if (other == MindType.ys || other == MindType.mh) {
          return QIN;
        }
        if (other == MindType.sl || other == MindType.lxh || other == MindType.fyh || other == MindType.xrk) {
          return PANG;
        }
        if (other == MindType.flc || other == MindType.pgy) {
          return YUAN;
        }
      }
      break;
      case pgy: {
        if (other == MindType.zz || other == MindType.lxh || other == MindType.qrc || other == MindType.xrk) {
          return YI;
        }
        if (other == MindType.flc || other == MindType.pgy) {
          return QIN;
        }
        if (other == MindType.qsj || other == MindType.fyh || other == MindType.zls || other == MindType.sl) {
          return PANG;
        }
        if (other == MindType.ys || other == MindType.mh) {
          return YUAN;
        }
      }
      break;
      // zz and qrc name each other as QIN, and both name sl and fyh as YUAN.
      case zz: {
        if (other == MindType.pgy || other == MindType.lxh || other == MindType.flc || other == MindType.xrk) {
          return YI;
        }
        if (other == MindType.zz || other == MindType.qrc) {
          return QIN;
        }
        if (other == MindType.zls || other == MindType.mh || other == MindType.qsj || other == MindType.ys) {
          return PANG;
        }
        if (other == MindType.sl || other == MindType.fyh) {
          return YUAN;
        }
      }
      break;
      case lxh: {
        if (other == MindType.pgy || other == MindType.zz || other == MindType.flc || other == MindType.qrc) {
          return YI;
        }
        if (other == MindType.lxh || other == MindType.xrk) {
          return QIN;
        }
        if (other == MindType.sl || other == MindType.ys || other == MindType.mh || other == MindType.fyh) {
          return PANG;
        }
        if (other == MindType.zls || other == MindType.qsj) {
          return YUAN;
        }
      }
      break;
      case fyh: {
        if (other == MindType.mh || other == MindType.xrk || other == MindType.ys || other == MindType.lxh) {
          return YI;
        }
        if (other == MindType.sl || other == MindType.fyh) {
          return QIN;
        }
        if (other == MindType.qsj || other == MindType.pgy || other == MindType.zls || other == MindType.flc) {
          return PANG;
        }
        if (other == MindType.qrc || other == MindType.zz) {
          return YUAN;
        }
      }
      break;
      case mh: {
        if (other == MindType.fyh || other == MindType.xrk || other == MindType.sl || other == MindType.lxh) {
          return YI;
        }
        if (other == MindType.ys || other == MindType.mh) {
          return QIN;
        }
        if (other == MindType.zls || other == MindType.zz || other == MindType.qsj || other == MindType.qrc) {
          return PANG;
        }
        if (other == MindType.flc || other == MindType.pgy) {
          return YUAN;
        }
      }
      break;
      case xrk: {
        if (other == MindType.fyh || other == MindType.mh || other == MindType.sl || other == MindType.ys) {
          return YI;
        }
        if (other == MindType.xrk || other == MindType.lxh) {
          return QIN;
        }
        if (other == MindType.flc || other == MindType.qrc || other == MindType.pgy || other == MindType.zz) {
          return PANG;
        }
        if (other == MindType.zls || other == MindType.qsj) {
          return YUAN;
        }
      }
      break;
      // A me value with no case skips the table and returns null.
      default:
        break;
    }
    // Reached when the first type has no case, or when the second type is null or in none of that
    // case's groups.
    return null;

  }
}
