package com.vellevan.lky4CustIntegClient;
import android.support.annotation.DimenRes;

/**
 * R2 keeps dimension resource IDs as public static final int fields with constant initializers, so
 * they are compile-time constants. They can appear in annotation arguments and switch case labels.
 * Their values are inlined into every class that reads them, so changing a value here does not
 * reach callers built against the old one until those are rebuilt.
 */
public final class R2 {
	/**
	 * Code reaches these as R2.dimen plus the field name, so renaming this nested class or any
	 * field breaks every such reference at compile time.
	 */
	public static final class dimen {
		@DimenRes
		public static final int x_ui_px_6_0 = 2131166398;

		/**
		 * The jump from x_ui_px_6_0 at 2131166398 to 2131166465 here leaves 66 values between them
		 * that no constant in this class uses.
		 */
		@DimenRes
		public static final int x_ui_px_66_0 = 2131166465;
		/**
		 * IDs follow the listing order, not the number in the name. x_ui_px_67_0 is 2131166476,
		 * x_ui_px_670_0 through x_ui_px_679_0 take 2131166477 to 2131166486, and x_ui_px_68_0 is
		 * 2131166487. Never derive an ID from the size of the number in its name.
		 */
		@DimenRes
		public static final int x_ui_px_67_0 = 2131166476;
		@DimenRes
		public static final int x_ui_px_68_0 = 2131166487;
		@DimenRes
		public static final int x_ui_px_69_0 = 2131166498;
		@DimenRes
		public static final int x_ui_px_670_0 = 2131166477;
		@DimenRes
		public static final int x_ui_px_671_0 = 2131166478;
		@DimenRes
		public static final int x_ui_px_672_0 = 2131166479;
		@DimenRes
		public static final int x_ui_px_673_0 = 2131166480;
		@DimenRes
		public static final int x_ui_px_674_0 = 2131166481;
		@DimenRes
		public static final int x_ui_px_675_0 = 2131166482;
		@DimenRes
		public static final int x_ui_px_676_0 = 2131166483;
		@DimenRes
		public static final int x_ui_px_677_0 = 2131166484;
		@DimenRes
		public static final int x_ui_px_678_0 = 2131166485;
		@DimenRes
		public static final int x_ui_px_679_0 = 2131166486;
		/**
		 * x_ui_px_68_0 at 2131166487 comes before this run, just as x_ui_px_67_0 precedes
		 * x_ui_px_670_0, so x_ui_px_680_0 starts one higher at 2131166488.
		 */
		@DimenRes
		public static final int x_ui_px_680_0 = 2131166488;
		@DimenRes
		public static final int x_ui_px_681_0 = 2131166489;
		@DimenRes
		public static final int x_ui_px_682_0 = 2131166490;
		@DimenRes
		public static final int x_ui_px_683_0 = 2131166491;
		@DimenRes
		public static final int x_ui_px_684_0 = 2131166492;
		@DimenRes
		public static final int x_ui_px_685_0 = 2131166493;
		@DimenRes
		public static final int x_ui_px_686_0 = 2131166494;
		@DimenRes
		public static final int x_ui_px_687_0 = 2131166495;
		@DimenRes
		public static final int x_ui_px_688_0 = 2131166496;
		@DimenRes
		public static final int x_ui_px_689_0 = 2131166497;
		/**
		 * x_ui_px_69_0 is 2131166498, so this entry is 2131166499 and the run through
		 * x_ui_px_699_0 ends at 2131166508.
		 */
		@DimenRes
		public static final int x_ui_px_690_0 = 2131166499;
		@DimenRes
		public static final int x_ui_px_691_0 = 2131166500;
		@DimenRes
		public static final int x_ui_px_692_0 = 2131166501;
		@DimenRes
		public static final int x_ui_px_693_0 = 2131166502;
		@DimenRes
		public static final int x_ui_px_694_0 = 2131166503;
		@DimenRes
		public static final int x_ui_px_695_0 = 2131166504;
		@DimenRes
		public static final int x_ui_px_696_0 = 2131166505;
		@DimenRes
		public static final int x_ui_px_697_0 = 2131166506;
		@DimenRes
		public static final int x_ui_px_698_0 = 2131166507;
		@DimenRes
		public static final int x_ui_px_699_0 = 2131166508;
		/**
		 * x_ui_px_7_0 opens the names that start with 7. It is 2131166509, right after
		 * x_ui_px_699_0 at 2131166508 and before x_ui_px_70_0 at 2131166510, in the same way that
		 * x_ui_px_6_0 precedes x_ui_px_66_0.
		 */
		@DimenRes
		public static final int x_ui_px_7_0 = 2131166509;
		@DimenRes
		public static final int x_ui_px_70_0 = 2131166510;
		@DimenRes
		public static final int x_ui_px_700_0 = 2131166511;
		@DimenRes
		public static final int x_ui_px_701_0 = 2131166512;
		@DimenRes
		public static final int x_ui_px_702_0 = 2131166513;
		@DimenRes
		public static final int x_ui_px_703_0 = 2131166514;
		@DimenRes
		public static final int x_ui_px_704_0 = 2131166515;
		@DimenRes
		public static final int x_ui_px_705_0 = 2131166516;
		@DimenRes
		public static final int x_ui_px_706_0 = 2131166517;
		@DimenRes
		public static final int x_ui_px_707_0 = 2131166518;
		@DimenRes
		public static final int x_ui_px_708_0 = 2131166519;
		@DimenRes
		public static final int x_ui_px_709_0 = 2131166520;
		@DimenRes
		public static final int x_ui_px_71_0 = 2131166521;
		@DimenRes
		public static final int x_ui_px_710_0 = 2131166522;
		@DimenRes
		public static final int x_ui_px_711_0 = 2131166523;
		@DimenRes
		public static final int x_ui_px_712_0 = 2131166524;
		@DimenRes
		public static final int x_ui_px_713_0 = 2131166525;
		@DimenRes
		public static final int x_ui_px_714_0 = 2131166526;
		@DimenRes
		public static final int x_ui_px_715_0 = 2131166527;
		@DimenRes
		public static final int x_ui_px_716_0 = 2131166528;
		@DimenRes
		public static final int x_ui_px_717_0 = 2131166529;
		@DimenRes
		public static final int x_ui_px_718_0 = 2131166530;
		@DimenRes
		public static final int x_ui_px_719_0 = 2131166531;
		@DimenRes
		public static final int x_ui_px_72_0 = 2131166532;
		@DimenRes
		public static final int x_ui_px_720_0 = 2131166533;
		@DimenRes
		public static final int x_ui_px_721_0 = 2131166534;
		@DimenRes
		public static final int x_ui_px_722_0 = 2131166535;
		@DimenRes
		public static final int x_ui_px_723_0 = 2131166536;
		@DimenRes
		public static final int x_ui_px_724_0 = 2131166537;
		@DimenRes
		public static final int x_ui_px_725_0 = 2131166538;
		@DimenRes
		public static final int x_ui_px_726_0 = 2131166539;
		@DimenRes
		public static final int x_ui_px_727_0 = 2131166540;
		@DimenRes
		public static final int x_ui_px_728_0 = 2131166541;
		@DimenRes
		public static final int x_ui_px_729_0 = 2131166542;
		@DimenRes
		public static final int x_ui_px_73_0 = 2131166543;
		@DimenRes
		public static final int x_ui_px_730_0 = 2131166544;
		@DimenRes
		public static final int x_ui_px_731_0 = 2131166545;
		@DimenRes
		public static final int x_ui_px_732_0 = 2131166546;
		@DimenRes
		public static final int x_ui_px_733_0 = 2131166547;
		@DimenRes
		public static final int x_ui_px_734_0 = 2131166548;
		@DimenRes
		public static final int x_ui_px_735_0 = 2131166549;
		@DimenRes
		public static final int x_ui_px_736_0 = 2131166550;
		@DimenRes
		public static final int x_ui_px_737_0 = 2131166551;
		@DimenRes
		public static final int x_ui_px_738_0 = 2131166552;
		@DimenRes
		public static final int x_ui_px_739_0 = 2131166553;
		@DimenRes
		public static final int x_ui_px_74_0 = 2131166554;
		@DimenRes
		public static final int x_ui_px_740_0 = 2131166555;
		@DimenRes
		public static final int x_ui_px_741_0 = 2131166556;
		@DimenRes
		public static final int x_ui_px_742_0 = 2131166557;
		@DimenRes
		public static final int x_ui_px_743_0 = 2131166558;
		@DimenRes
		public static final int x_ui_px_744_0 = 2131166559;
		@DimenRes
		public static final int x_ui_px_745_0 = 2131166560;
		@DimenRes
		public static final int x_ui_px_746_0 = 2131166561;
		@DimenRes
		public static final int x_ui_px_747_0 = 2131166562;
		@DimenRes
		public static final int x_ui_px_748_0 = 2131166563;
		@DimenRes
		public static final int x_ui_px_749_0 = 2131166564;
		@DimenRes
		public static final int x_ui_px_75_0 = 2131166565;
		@DimenRes
		public static final int x_ui_px_750_0 = 2131166566;
		@DimenRes
		public static final int x_ui_px_76_0 = 2131166567;
		@DimenRes
		public static final int x_ui_px_77_0 = 2131166568;
		@DimenRes
		public static final int x_ui_px_78_0 = 2131166569;
		@DimenRes
		public static final int x_ui_px_79_0 = 2131166570;
		@DimenRes
		public static final int x_ui_px_8_0 = 2131166571;
		@DimenRes
		public static final int x_ui_px_80_0 = 2131166572;
		@DimenRes
		public static final int x_ui_px_81_0 = 2131166573;
		@DimenRes
		public static final int x_ui_px_82_0 = 2131166574;
		@DimenRes
		public static final int x_ui_px_83_0 = 2131166575;
		@DimenRes
		public static final int x_ui_px_84_0 = 2131166576;
		@DimenRes
		public static final int x_ui_px_85_0 = 2131166577;
		@DimenRes
		public static final int x_ui_px_86_0 = 2131166578;
		@DimenRes
		public static final int x_ui_px_87_0 = 2131166579;
		@DimenRes
		public static final int x_ui_px_88_0 = 2131166580;
		@DimenRes
		public static final int x_ui_px_89_0 = 2131166581;
		@DimenRes
		public static final int x_ui_px_9_0 = 2131166582;
		@DimenRes
		public static final int x_ui_px_90_0 = 2131166583;
		@DimenRes
		public static final int x_ui_px_91_0 = 2131166584;
		@DimenRes
		public static final int x_ui_px_92_0 = 2131166585;
		@DimenRes
		public static final int x_ui_px_93_0 = 2131166586;
		@DimenRes
		public static final int x_ui_px_94_0 = 2131166587;
		@DimenRes
		public static final int x_ui_px_95_0 = 2131166588;
		@DimenRes
		public static final int x_ui_px_96_0 = 2131166589;
		@DimenRes
		public static final int x_ui_px_97_0 = 2131166590;
		@DimenRes
		public static final int x_ui_px_98_0 = 2131166591;
		@DimenRes
		public static final int x_ui_px_99_0 = 2131166592;
		/**
		 * The y_ui_px block starts at 2131166593, one past x_ui_px_99_0 at 2131166592. Both groups
		 * therefore form a single ascending sequence, and no value in this class appears twice.
		 */
		@DimenRes
		public static final int y_ui_px_0_0 = 2131166593;
		/**
		 * The values are not contiguous. y_ui_px_0_0 is 2131166593 and this entry is 2131166595,
		 * and no constant here holds 2131166594. Taking a neighbour's ID plus an offset can land
		 * on a value that no constant in this class holds.
		 */
		@DimenRes
		public static final int y_ui_px_10_0 = 2131166595;
		@DimenRes
		public static final int y_ui_px_100_0 = 2131166596;
		@DimenRes
		public static final int y_ui_px_1000_0 = 2131166597;
		@DimenRes
		public static final int y_ui_px_1001_0 = 2131166598;
		@DimenRes
		public static final int y_ui_px_1002_0 = 2131166599;
		@DimenRes
		public static final int y_ui_px_1003_0 = 2131166600;
		@DimenRes
		public static final int y_ui_px_1004_0 = 2131166601;
		@DimenRes
		public static final int y_ui_px_1005_0 = 2131166602;
		@DimenRes
		public static final int y_ui_px_1006_0 = 2131166603;
		@DimenRes
		public static final int y_ui_px_1007_0 = 2131166604;
		@DimenRes
		public static final int y_ui_px_1008_0 = 2131166605;
		@DimenRes
		public static final int y_ui_px_1009_0 = 2131166606;
		@DimenRes
		public static final int y_ui_px_101_0 = 2131166607;
		@DimenRes
		public static final int y_ui_px_1010_0 = 2131166608;
		@DimenRes
		public static final int y_ui_px_1011_0 = 2131166609;
		@DimenRes
		public static final int y_ui_px_1012_0 = 2131166610;
		@DimenRes
		public static final int y_ui_px_1013_0 = 2131166611;
		@DimenRes
		public static final int y_ui_px_1014_0 = 2131166612;
		@DimenRes
		public static final int y_ui_px_1015_0 = 2131166613;
		@DimenRes
		public static final int y_ui_px_1016_0 = 2131166614;
		@DimenRes
		public static final int y_ui_px_1017_0 = 2131166615;
		@DimenRes
		public static final int y_ui_px_1018_0 = 2131166616;
		@DimenRes
		public static final int y_ui_px_1019_0 = 2131166617;
		@DimenRes
		public static final int y_ui_px_102_0 = 2131166618;
		@DimenRes
		public static final int y_ui_px_1020_0 = 2131166619;
		@DimenRes
		public static final int y_ui_px_1021_0 = 2131166620;
		@DimenRes
		public static final int y_ui_px_1022_0 = 2131166621;
		@DimenRes
		public static final int y_ui_px_1023_0 = 2131166622;
		@DimenRes
		public static final int y_ui_px_1024_0 = 2131166623;
		@DimenRes
		public static final int y_ui_px_1025_0 = 2131166624;
		@DimenRes
		public static final int y_ui_px_1026_0 = 2131166625;
		@DimenRes
		public static final int y_ui_px_1027_0 = 2131166626;
		@DimenRes
		public static final int y_ui_px_1028_0 = 2131166627;
		@DimenRes
		public static final int y_ui_px_1029_0 = 2131166628;
		@DimenRes
		public static final int y_ui_px_103_0 = 2131166629;
		@DimenRes
		public static final int y_ui_px_1030_0 = 2131166630;
		@DimenRes
		public static final int y_ui_px_1031_0 = 2131166631;
		@DimenRes
		public static final int y_ui_px_1032_0 = 2131166632;
		@DimenRes
		public static final int y_ui_px_1033_0 = 2131166633;
		@DimenRes
		public static final int y_ui_px_1034_0 = 2131166634;
		@DimenRes
		public static final int y_ui_px_1035_0 = 2131166635;
		@DimenRes
		public static final int y_ui_px_1036_0 = 2131166636;
		@DimenRes
		public static final int y_ui_px_1037_0 = 2131166637;
		@DimenRes
		public static final int y_ui_px_1038_0 = 2131166638;
		@DimenRes
		public static final int y_ui_px_1039_0 = 2131166639;
		@DimenRes
		public static final int y_ui_px_104_0 = 2131166640;
		@DimenRes
		public static final int y_ui_px_1040_0 = 2131166641;
		@DimenRes
		public static final int y_ui_px_1041_0 = 2131166642;
		@DimenRes
		public static final int y_ui_px_1042_0 = 2131166643;
		@DimenRes
		public static final int y_ui_px_1043_0 = 2131166644;
		@DimenRes
		public static final int y_ui_px_1044_0 = 2131166645;
		@DimenRes
		public static final int y_ui_px_1045_0 = 2131166646;
		@DimenRes
		public static final int y_ui_px_1046_0 = 2131166647;
		@DimenRes
		public static final int y_ui_px_1047_0 = 2131166648;
		@DimenRes
		public static final int y_ui_px_1048_0 = 2131166649;
		@DimenRes
		public static final int y_ui_px_1049_0 = 2131166650;
		@DimenRes
		public static final int y_ui_px_105_0 = 2131166651;
		@DimenRes
		public static final int y_ui_px_1050_0 = 2131166652;
		@DimenRes
		public static final int y_ui_px_1051_0 = 2131166653;
		@DimenRes
		public static final int y_ui_px_1052_0 = 2131166654;
		@DimenRes
		public static final int y_ui_px_1053_0 = 2131166655;
		@DimenRes
		public static final int y_ui_px_1054_0 = 2131166656;
		@DimenRes
		public static final int y_ui_px_1055_0 = 2131166657;
		@DimenRes
		public static final int y_ui_px_1056_0 = 2131166658;
		@DimenRes
		public static final int y_ui_px_1057_0 = 2131166659;
		@DimenRes
		public static final int y_ui_px_1058_0 = 2131166660;
		@DimenRes
		public static final int y_ui_px_1059_0 = 2131166661;
		@DimenRes
		public static final int y_ui_px_106_0 = 2131166662;
		@DimenRes
		public static final int y_ui_px_1060_0 = 2131166663;
		@DimenRes
		public static final int y_ui_px_1061_0 = 2131166664;
		@DimenRes
		public static final int y_ui_px_1062_0 = 2131166665;
		@DimenRes
		public static final int y_ui_px_1063_0 = 2131166666;
		@DimenRes
		public static final int y_ui_px_1064_0 = 2131166667;
		@DimenRes
		public static final int y_ui_px_1065_0 = 2131166668;
		@DimenRes
		public static final int y_ui_px_1066_0 = 2131166669;
		@DimenRes
		public static final int y_ui_px_1067_0 = 2131166670;
		@DimenRes
		public static final int y_ui_px_1068_0 = 2131166671;
		@DimenRes
		public static final int y_ui_px_1069_0 = 2131166672;
		@DimenRes
		public static final int y_ui_px_107_0 = 2131166673;
		@DimenRes
		public static final int y_ui_px_1070_0 = 2131166674;
		@DimenRes
		public static final int y_ui_px_1071_0 = 2131166675;
		@DimenRes
		public static final int y_ui_px_1072_0 = 2131166676;
		@DimenRes
		public static final int y_ui_px_1073_0 = 2131166677;
		@DimenRes
		public static final int y_ui_px_1074_0 = 2131166678;
		@DimenRes
		public static final int y_ui_px_1075_0 = 2131166679;
		@DimenRes
		public static final int y_ui_px_1076_0 = 2131166680;
		@DimenRes
		public static final int y_ui_px_1077_0 = 2131166681;
		@DimenRes
		public static final int y_ui_px_1078_0 = 2131166682;
		@DimenRes
		public static final int y_ui_px_1079_0 = 2131166683;
		@DimenRes
		public static final int y_ui_px_108_0 = 2131166684;
		@DimenRes
		public static final int y_ui_px_1080_0 = 2131166685;
		@DimenRes
		public static final int y_ui_px_1081_0 = 2131166686;
		@DimenRes
		public static final int y_ui_px_1082_0 = 2131166687;
		@DimenRes
		public static final int y_ui_px_1083_0 = 2131166688;
		@DimenRes
		public static final int y_ui_px_1084_0 = 2131166689;
		@DimenRes
		public static final int y_ui_px_1085_0 = 2131166690;
		@DimenRes
		public static final int y_ui_px_1086_0 = 2131166691;
		@DimenRes
		public static final int y_ui_px_1087_0 = 2131166692;
		@DimenRes
		public static final int y_ui_px_1088_0 = 2131166693;
		@DimenRes
		public static final int y_ui_px_1089_0 = 2131166694;
		@DimenRes
		public static final int y_ui_px_109_0 = 2131166695;
		@DimenRes
		public static final int y_ui_px_1090_0 = 2131166696;
		@DimenRes
		public static final int y_ui_px_1091_0 = 2131166697;
		@DimenRes
		public static final int y_ui_px_1092_0 = 2131166698;
		@DimenRes
		public static final int y_ui_px_1093_0 = 2131166699;
		@DimenRes
		public static final int y_ui_px_1094_0 = 2131166700;
		@DimenRes
		public static final int y_ui_px_1095_0 = 2131166701;
		@DimenRes
		public static final int y_ui_px_1096_0 = 2131166702;
		@DimenRes
		public static final int y_ui_px_1097_0 = 2131166703;
		@DimenRes
		public static final int y_ui_px_1098_0 = 2131166704;
		@DimenRes
		public static final int y_ui_px_1099_0 = 2131166705;
		/**
		 * Here is another hole: y_ui_px_1099_0 is 2131166705 and this entry is 2131166707, so
		 * 2131166706 is not listed.
		 */
		@DimenRes
		public static final int y_ui_px_110_0 = 2131166707;
		@DimenRes
		public static final int y_ui_px_1100_0 = 2131166708;
		@DimenRes
		public static final int y_ui_px_1101_0 = 2131166709;
		@DimenRes
		public static final int y_ui_px_1102_0 = 2131166710;
		@DimenRes
		public static final int y_ui_px_1103_0 = 2131166711;
		@DimenRes
		public static final int y_ui_px_1104_0 = 2131166712;
		@DimenRes
		public static final int y_ui_px_1105_0 = 2131166713;
		@DimenRes
		public static final int y_ui_px_1106_0 = 2131166714;
		@DimenRes
		public static final int y_ui_px_1107_0 = 2131166715;
		@DimenRes
		public static final int y_ui_px_1108_0 = 2131166716;
		@DimenRes
		public static final int y_ui_px_1109_0 = 2131166717;
		@DimenRes
		public static final int y_ui_px_111_0 = 2131166718;
		@DimenRes
		public static final int y_ui_px_1110_0 = 2131166719;
		@DimenRes
		public static final int y_ui_px_1111_0 = 2131166720;
		@DimenRes
		public static final int y_ui_px_1112_0 = 2131166721;
		@DimenRes
		public static final int y_ui_px_1113_0 = 2131166722;
		@DimenRes
		public static final int y_ui_px_1114_0 = 2131166723;
		@DimenRes
		public static final int y_ui_px_1115_0 = 2131166724;
		@DimenRes
		public static final int y_ui_px_1116_0 = 2131166725;
		@DimenRes
		public static final int y_ui_px_1117_0 = 2131166726;
		@DimenRes
		public static final int y_ui_px_1118_0 = 2131166727;
		@DimenRes
		public static final int y_ui_px_1119_0 = 2131166728;
		@DimenRes
		public static final int y_ui_px_112_0 = 2131166729;
		@DimenRes
		public static final int y_ui_px_1120_0 = 2131166730;
		@DimenRes
		public static final int y_ui_px_1121_0 = 2131166731;
		@DimenRes
		public static final int y_ui_px_1122_0 = 2131166732;
		@DimenRes
		public static final int y_ui_px_1123_0 = 2131166733;
		@DimenRes
		public static final int y_ui_px_1124_0 = 2131166734;
		@DimenRes
		public static final int y_ui_px_1125_0 = 2131166735;
		@DimenRes
		public static final int y_ui_px_1126_0 = 2131166736;
		@DimenRes
		public static final int y_ui_px_1127_0 = 2131166737;
		@DimenRes
		public static final int y_ui_px_1128_0 = 2131166738;
		@DimenRes
		public static final int y_ui_px_1129_0 = 2131166739;
		@DimenRes
		public static final int y_ui_px_113_0 = 2131166740;
		@DimenRes
		public static final int y_ui_px_1130_0 = 2131166741;
		@DimenRes
		public static final int y_ui_px_1131_0 = 2131166742;
		@DimenRes
		public static final int y_ui_px_1132_0 = 2131166743;
		@DimenRes
		public static final int y_ui_px_1133_0 = 2131166744;
		@DimenRes
		public static final int y_ui_px_1134_0 = 2131166745;
		@DimenRes
		public static final int y_ui_px_1135_0 = 2131166746;
		@DimenRes
		public static final int y_ui_px_1136_0 = 2131166747;
		@DimenRes
		public static final int y_ui_px_1137_0 = 2131166748;
		@DimenRes
		public static final int y_ui_px_1138_0 = 2131166749;
		@DimenRes
		public static final int y_ui_px_1139_0 = 2131166750;
		@DimenRes
		public static final int y_ui_px_114_0 = 2131166751;
		@DimenRes
		public static final int y_ui_px_1140_0 = 2131166752;
		@DimenRes
		public static final int y_ui_px_1141_0 = 2131166753;
		@DimenRes
		public static final int y_ui_px_1142_0 = 2131166754;
		@DimenRes
		public static final int y_ui_px_1143_0 = 2131166755;
		@DimenRes
		public static final int y_ui_px_1144_0 = 2131166756;
		@DimenRes
		public static final int y_ui_px_1145_0 = 2131166757;
		@DimenRes
		public static final int y_ui_px_1146_0 = 2131166758;
		@DimenRes
		public static final int y_ui_px_1147_0 = 2131166759;
		@DimenRes
		public static final int y_ui_px_1148_0 = 2131166760;
		@DimenRes
		public static final int y_ui_px_1149_0 = 2131166761;
		/**
		 * The last entry skips 2131166762, which sits between y_ui_px_1149_0 at 2131166761 and
		 * this entry.
		 */
		@DimenRes
		public static final int y_ui_px_1150_0 = 2131166763;
	}
}
