/*
 * Holds int constants whose names are CODE_ followed by their own value, so each name states its
 * number and nothing more. The class has only public static final fields that other code reads
 * directly: no methods and no instance state. All values are distinct and lie between 1009 and
 * 1206.
 */
package app.binding;

/**
 * These are public static final ints set from literals, which makes them compile-time constants.
 * Java copies each value into every class that reads it, so changing a value here requires
 * recompiling those classes. The constants can also be used as case labels in a switch.
 */
public class RequestCodes {
    /**
     * The declaration order interleaves a lower and a higher run of values, here 1126 followed by
     * 1179. Position has no effect on any value, so entries can be moved freely.
     */
    public static final int CODE_1126 = 1126;
    public static final int CODE_1179 = 1179;
    public static final int CODE_1127 = 1127;
    public static final int CODE_1180 = 1180;
    public static final int CODE_1128 = 1128;
    public static final int CODE_1181 = 1181;
    public static final int CODE_1129 = 1129;
    public static final int CODE_1182 = 1182;
    public static final int CODE_1130 = 1130;
    public static final int CODE_1183 = 1183;
    public static final int CODE_1131 = 1131;
    public static final int CODE_1184 = 1184;
    public static final int CODE_1132 = 1132;
    public static final int CODE_1185 = 1185;
    public static final int CODE_1133 = 1133;
    public static final int CODE_1186 = 1186;
    public static final int CODE_1134 = 1134;
    /**
     * A new constant must differ in value from every existing one. Two equal values could not be
     * told apart by any comparison against them.
     */
    public static final int CODE_1189 = 1189;
    public static final int CODE_1135 = 1135;
    public static final int CODE_1190 = 1190;
    public static final int CODE_1136 = 1136;
    public static final int CODE_1191 = 1191;
    public static final int CODE_1137 = 1137;
    public static final int CODE_1192 = 1192;
    public static final int CODE_1138 = 1138;
    public static final int CODE_1193 = 1193;
    public static final int CODE_1139 = 1139;
    public static final int CODE_1194 = 1194;
    public static final int CODE_1140 = 1140;
    public static final int CODE_1195 = 1195;
    public static final int CODE_1141 = 1141;
    public static final int CODE_1196 = 1196;
    public static final int CODE_1142 = 1142;
    public static final int CODE_1197 = 1197;
    public static final int CODE_1143 = 1143;
    public static final int CODE_1198 = 1198;
    public static final int CODE_1144 = 1144;
    public static final int CODE_1199 = 1199;
    public static final int CODE_1145 = 1145;
    public static final int CODE_1200 = 1200;
    public static final int CODE_1146 = 1146;
    public static final int CODE_1201 = 1201;
    public static final int CODE_1147 = 1147;
    public static final int CODE_1202 = 1202;
    public static final int CODE_1148 = 1148;
    public static final int CODE_1203 = 1203;
    public static final int CODE_1149 = 1149;
    public static final int CODE_1204 = 1204;
    public static final int CODE_1150 = 1150;
    public static final int CODE_1205 = 1205;
    public static final int CODE_1152 = 1152;
    public static final int CODE_1206 = 1206;
    /**
     * From this point the lower run continues with 1100 onward, alternating with the higher run
     * from 1153. The order still carries no meaning.
     */
    public static final int CODE_1100 = 1100;
    public static final int CODE_1153 = 1153;
    public static final int CODE_1101 = 1101;
    public static final int CODE_1154 = 1154;
    public static final int CODE_1102 = 1102;
    public static final int CODE_1155 = 1155;
    public static final int CODE_1103 = 1103;
    public static final int CODE_1156 = 1156;
    public static final int CODE_1104 = 1104;
    public static final int CODE_1157 = 1157;
    public static final int CODE_1105 = 1105;
    public static final int CODE_1158 = 1158;
    public static final int CODE_1106 = 1106;
    public static final int CODE_1159 = 1159;
    public static final int CODE_1107 = 1107;
    public static final int CODE_1160 = 1160;
    public static final int CODE_1108 = 1108;
    public static final int CODE_1161 = 1161;
    /**
     * 1009 is the smallest value in the class and 1206 the largest. Every value therefore fits in
     * 16 bits, which is the limit androidx FragmentActivity places on request codes passed to
     * startActivityForResult.
     */
    public static final int CODE_1009 = 1009;
    public static final int CODE_1162 = 1162;
    public static final int CODE_1010 = 1010;
    public static final int CODE_1163 = 1163;
    public static final int CODE_1011 = 1011;
    public static final int CODE_1164 = 1164;
    public static final int CODE_1012 = 1012;
    public static final int CODE_1165 = 1165;
    public static final int CODE_1013 = 1013;
    public static final int CODE_1166 = 1166;
    public static final int CODE_1014 = 1014;
    public static final int CODE_1167 = 1167;
    public static final int CODE_1015 = 1015;
    public static final int CODE_1168 = 1168;
    public static final int CODE_1016 = 1016;
    public static final int CODE_1169 = 1169;
    public static final int CODE_1017 = 1017;
    public static final int CODE_1170 = 1170;
    public static final int CODE_1018 = 1018;
    public static final int CODE_1171 = 1171;
    public static final int CODE_1019 = 1019;
    public static final int CODE_1172 = 1172;
    public static final int CODE_1020 = 1020;
    public static final int CODE_1173 = 1173;
    public static final int CODE_1021 = 1021;
    public static final int CODE_1174 = 1174;
    public static final int CODE_1022 = 1022;
    public static final int CODE_1175 = 1175;
    public static final int CODE_1023 = 1023;
    public static final int CODE_1176 = 1176;
    public static final int CODE_1024 = 1024;
    public static final int CODE_1177 = 1177;
    /**
     * Declared last, but its value is just below 1126. The name, not the position, gives each
     * constant's value.
     */
    public static final int CODE_1125 = 1125;
    public static final int CODE_1178 = 1178;
}
