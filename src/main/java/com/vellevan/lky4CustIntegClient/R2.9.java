package com.vellevan.lky4CustIntegClient;

import android.support.annotation.DimenRes;

// Holds the nested dimen class with its dimension resource identifiers.
public final class R2 {
    /**
     * Every field here is a static final int with a literal initializer, so the Java compiler
     * copies each value into the classes that read it. A caller compiled against an older value
     * keeps using that value until it is recompiled. The fields must stay compile-time constants
     * to remain legal in annotation arguments and switch case labels.
     */
    public static final class dimen {
        @DimenRes

        public static final int y_ui_px_730_0=2131167630;
        @DimenRes

        public static final int y_ui_px_731_0=2131167631;
        @DimenRes

        public static final int y_ui_px_732_0=2131167632;
        @DimenRes

        public static final int y_ui_px_733_0=2131167633;
        @DimenRes

        public static final int y_ui_px_734_0=2131167634;
        @DimenRes

        public static final int y_ui_px_735_0=2131167635;
        @DimenRes

        public static final int y_ui_px_736_0=2131167636;
        @DimenRes

        public static final int y_ui_px_737_0=2131167637;
        @DimenRes

        public static final int y_ui_px_738_0=2131167638;
        @DimenRes

        public static final int y_ui_px_739_0=2131167639;
        /**
         * Fields are ordered by name as text, so "73_0" comes after "739_0" because '_' sorts
         * after the digits. Its value is still one below 730_0: 2131167629 against 2131167630.
         * Values therefore do not rise steadily down the file, and code must not assume they do.
         */
        @DimenRes

        public static final int y_ui_px_73_0=2131167629;
        /**
         * 740_0 is 2131167641 rather than 2131167640 because 74_0 already holds 2131167640. The
         * same shift recurs at each ten. For example, 75_0 is 2131167651, so 750_0 starts at
         * 2131167652.
         */
        @DimenRes

        public static final int y_ui_px_740_0=2131167641;
        @DimenRes

        public static final int y_ui_px_741_0=2131167642;
        @DimenRes

        public static final int y_ui_px_742_0=2131167643;
        @DimenRes

        public static final int y_ui_px_743_0=2131167644;
        @DimenRes

        public static final int y_ui_px_744_0=2131167645;
        @DimenRes

        public static final int y_ui_px_745_0=2131167646;
        @DimenRes

        public static final int y_ui_px_746_0=2131167647;
        @DimenRes

        public static final int y_ui_px_747_0=2131167648;
        @DimenRes

        public static final int y_ui_px_748_0=2131167649;
        @DimenRes

        public static final int y_ui_px_749_0=2131167650;
        @DimenRes

        public static final int y_ui_px_74_0=2131167640;
        @DimenRes

        public static final int y_ui_px_750_0=2131167652;
        @DimenRes

        public static final int y_ui_px_751_0=2131167653;
        @DimenRes

        public static final int y_ui_px_752_0=2131167654;
        @DimenRes

        public static final int y_ui_px_753_0=2131167655;
        @DimenRes

        public static final int y_ui_px_754_0=2131167656;
        @DimenRes

        public static final int y_ui_px_755_0=2131167657;
        @DimenRes

        public static final int y_ui_px_756_0=2131167658;
        @DimenRes

        public static final int y_ui_px_757_0=2131167659;
        @DimenRes

        public static final int y_ui_px_758_0=2131167660;
        @DimenRes

        public static final int y_ui_px_759_0=2131167661;
        @DimenRes

        public static final int y_ui_px_75_0=2131167651;
        @DimenRes

        public static final int y_ui_px_760_0=2131167663;
        @DimenRes

        public static final int y_ui_px_761_0=2131167664;
        @DimenRes

        public static final int y_ui_px_762_0=2131167665;
        @DimenRes

        public static final int y_ui_px_763_0=2131167666;
        @DimenRes

        public static final int y_ui_px_764_0=2131167667;
        @DimenRes

        public static final int y_ui_px_765_0=2131167668;
        @DimenRes

        public static final int y_ui_px_766_0=2131167669;
        @DimenRes

        public static final int y_ui_px_767_0=2131167670;
        @DimenRes

        public static final int y_ui_px_768_0=2131167671;
        @DimenRes

        public static final int y_ui_px_769_0=2131167672;
        @DimenRes

        public static final int y_ui_px_76_0=2131167662;
        @DimenRes

        public static final int y_ui_px_770_0=2131167674;
        @DimenRes

        public static final int y_ui_px_771_0=2131167675;
        @DimenRes

        public static final int y_ui_px_772_0=2131167676;
        @DimenRes

        public static final int y_ui_px_773_0=2131167677;
        @DimenRes

        public static final int y_ui_px_774_0=2131167678;
        @DimenRes

        public static final int y_ui_px_775_0=2131167679;
        @DimenRes

        public static final int y_ui_px_776_0=2131167680;
        @DimenRes

        public static final int y_ui_px_777_0=2131167681;
        @DimenRes

        public static final int y_ui_px_778_0=2131167682;
        @DimenRes

        public static final int y_ui_px_779_0=2131167683;
        @DimenRes

        public static final int y_ui_px_77_0=2131167673;
        @DimenRes

        public static final int y_ui_px_780_0=2131167685;
        @DimenRes

        public static final int y_ui_px_781_0=2131167686;
        @DimenRes

        public static final int y_ui_px_782_0=2131167687;
        @DimenRes

        public static final int y_ui_px_783_0=2131167688;
        @DimenRes

        public static final int y_ui_px_784_0=2131167689;
        @DimenRes

        public static final int y_ui_px_785_0=2131167690;
        @DimenRes

        public static final int y_ui_px_786_0=2131167691;
        @DimenRes

        public static final int y_ui_px_787_0=2131167692;
        @DimenRes

        public static final int y_ui_px_788_0=2131167693;
        @DimenRes

        public static final int y_ui_px_789_0=2131167694;
        @DimenRes

        public static final int y_ui_px_78_0=2131167684;
        @DimenRes

        public static final int y_ui_px_790_0=2131167696;
        @DimenRes

        public static final int y_ui_px_791_0=2131167697;
        @DimenRes

        public static final int y_ui_px_792_0=2131167698;
        @DimenRes

        public static final int y_ui_px_793_0=2131167699;
        @DimenRes

        public static final int y_ui_px_794_0=2131167700;
        @DimenRes

        public static final int y_ui_px_795_0=2131167701;
        @DimenRes

        public static final int y_ui_px_796_0=2131167702;
        @DimenRes

        public static final int y_ui_px_797_0=2131167703;
        @DimenRes

        public static final int y_ui_px_798_0=2131167704;
        @DimenRes

        public static final int y_ui_px_799_0=2131167705;
        @DimenRes

        public static final int y_ui_px_79_0=2131167695;
        /**
         * 7_0 is 2131167595, 34 below 73_0's 2131167629, even though the names look closely
         * related. Do not derive one id from another by arithmetic on the numbers in the names.
         * Always refer to the named field.
         */
        @DimenRes

        public static final int y_ui_px_7_0=2131167595;
        /**
         * 800_0 is 2131167708, three above 799_0's 2131167705. That is because 8_0 takes
         * 2131167706 and 80_0 takes 2131167707 first. In the values, a shorter name comes before
         * the longer names that extend it.
         */
        @DimenRes

        public static final int y_ui_px_800_0=2131167708;
        @DimenRes

        public static final int y_ui_px_801_0=2131167709;
        @DimenRes

        public static final int y_ui_px_802_0=2131167710;
        @DimenRes

        public static final int y_ui_px_803_0=2131167711;
        @DimenRes

        public static final int y_ui_px_804_0=2131167712;
        @DimenRes

        public static final int y_ui_px_805_0=2131167713;
        @DimenRes

        public static final int y_ui_px_806_0=2131167714;
        @DimenRes

        public static final int y_ui_px_807_0=2131167715;
        @DimenRes

        public static final int y_ui_px_808_0=2131167716;
        @DimenRes

        public static final int y_ui_px_809_0=2131167717;
        @DimenRes

        public static final int y_ui_px_80_0=2131167707;
        @DimenRes

        public static final int y_ui_px_810_0=2131167719;
        @DimenRes

        public static final int y_ui_px_811_0=2131167720;
        @DimenRes

        public static final int y_ui_px_812_0=2131167721;
        @DimenRes

        public static final int y_ui_px_813_0=2131167722;
        @DimenRes

        public static final int y_ui_px_814_0=2131167723;
        @DimenRes

        public static final int y_ui_px_815_0=2131167724;
        @DimenRes

        public static final int y_ui_px_816_0=2131167725;
        @DimenRes

        public static final int y_ui_px_817_0=2131167726;
        @DimenRes

        public static final int y_ui_px_818_0=2131167727;
        @DimenRes

        public static final int y_ui_px_819_0=2131167728;
        @DimenRes

        public static final int y_ui_px_81_0=2131167718;
        @DimenRes

        public static final int y_ui_px_820_0=2131167730;
        @DimenRes

        public static final int y_ui_px_821_0=2131167731;
        @DimenRes

        public static final int y_ui_px_822_0=2131167732;
        @DimenRes

        public static final int y_ui_px_823_0=2131167733;
        @DimenRes

        public static final int y_ui_px_824_0=2131167734;
        @DimenRes

        public static final int y_ui_px_825_0=2131167735;
        @DimenRes

        public static final int y_ui_px_826_0=2131167736;
        @DimenRes

        public static final int y_ui_px_827_0=2131167737;
        @DimenRes

        public static final int y_ui_px_828_0=2131167738;
        @DimenRes

        public static final int y_ui_px_829_0=2131167739;
        @DimenRes

        public static final int y_ui_px_82_0=2131167729;
        @DimenRes

        public static final int y_ui_px_830_0=2131167741;
        @DimenRes

        public static final int y_ui_px_831_0=2131167742;
        @DimenRes

        public static final int y_ui_px_832_0=2131167743;
        @DimenRes

        public static final int y_ui_px_833_0=2131167744;
        @DimenRes

        public static final int y_ui_px_834_0=2131167745;
        @DimenRes

        public static final int y_ui_px_835_0=2131167746;
        @DimenRes

        public static final int y_ui_px_836_0=2131167747;
        @DimenRes

        public static final int y_ui_px_837_0=2131167748;
        @DimenRes

        public static final int y_ui_px_838_0=2131167749;
        @DimenRes

        public static final int y_ui_px_839_0=2131167750;
        @DimenRes

        public static final int y_ui_px_83_0=2131167740;
        @DimenRes

        public static final int y_ui_px_840_0=2131167752;
        @DimenRes

        public static final int y_ui_px_841_0=2131167753;
        @DimenRes

        public static final int y_ui_px_842_0=2131167754;
        @DimenRes

        public static final int y_ui_px_843_0=2131167755;
        @DimenRes

        public static final int y_ui_px_844_0=2131167756;
        @DimenRes

        public static final int y_ui_px_845_0=2131167757;
        @DimenRes

        public static final int y_ui_px_846_0=2131167758;
        @DimenRes

        public static final int y_ui_px_847_0=2131167759;
        @DimenRes

        public static final int y_ui_px_848_0=2131167760;
        @DimenRes

        public static final int y_ui_px_849_0=2131167761;
        @DimenRes

        public static final int y_ui_px_84_0=2131167751;
        @DimenRes

        public static final int y_ui_px_850_0=2131167763;
        @DimenRes

        public static final int y_ui_px_851_0=2131167764;
        @DimenRes

        public static final int y_ui_px_852_0=2131167765;
        @DimenRes

        public static final int y_ui_px_853_0=2131167766;
        @DimenRes

        public static final int y_ui_px_854_0=2131167767;
        @DimenRes

        public static final int y_ui_px_855_0=2131167768;
        @DimenRes

        public static final int y_ui_px_856_0=2131167769;
        @DimenRes

        public static final int y_ui_px_857_0=2131167770;
        @DimenRes

        public static final int y_ui_px_858_0=2131167771;
        @DimenRes

        public static final int y_ui_px_859_0=2131167772;
        @DimenRes

        public static final int y_ui_px_85_0=2131167762;
        @DimenRes

        public static final int y_ui_px_860_0=2131167774;
        @DimenRes

        public static final int y_ui_px_861_0=2131167775;
        @DimenRes

        public static final int y_ui_px_862_0=2131167776;
        @DimenRes

        public static final int y_ui_px_863_0=2131167777;
        @DimenRes

        public static final int y_ui_px_864_0=2131167778;
        @DimenRes

        public static final int y_ui_px_865_0=2131167779;
        @DimenRes

        public static final int y_ui_px_866_0=2131167780;
        @DimenRes

        public static final int y_ui_px_867_0=2131167781;
        @DimenRes

        public static final int y_ui_px_868_0=2131167782;
        @DimenRes

        public static final int y_ui_px_869_0=2131167783;
        @DimenRes

        public static final int y_ui_px_86_0=2131167773;
        @DimenRes

        public static final int y_ui_px_870_0=2131167785;
        @DimenRes

        public static final int y_ui_px_871_0=2131167786;
        @DimenRes

        public static final int y_ui_px_872_0=2131167787;
        @DimenRes

        public static final int y_ui_px_873_0=2131167788;
        @DimenRes

        public static final int y_ui_px_874_0=2131167789;
        @DimenRes

        public static final int y_ui_px_875_0=2131167790;
        @DimenRes

        public static final int y_ui_px_876_0=2131167791;
        @DimenRes

        public static final int y_ui_px_877_0=2131167792;
        @DimenRes

        public static final int y_ui_px_878_0=2131167793;
        @DimenRes

        public static final int y_ui_px_879_0=2131167794;
        @DimenRes

        public static final int y_ui_px_87_0=2131167784;
        @DimenRes

        public static final int y_ui_px_880_0=2131167796;
        @DimenRes

        public static final int y_ui_px_881_0=2131167797;
        @DimenRes

        public static final int y_ui_px_882_0=2131167798;
        @DimenRes

        public static final int y_ui_px_883_0=2131167799;
        @DimenRes

        public static final int y_ui_px_884_0=2131167800;
        @DimenRes

        public static final int y_ui_px_885_0=2131167801;
        @DimenRes

        public static final int y_ui_px_886_0=2131167802;
        @DimenRes

        public static final int y_ui_px_887_0=2131167803;
        @DimenRes

        public static final int y_ui_px_888_0=2131167804;
        @DimenRes

        public static final int y_ui_px_889_0=2131167805;
        @DimenRes

        public static final int y_ui_px_88_0=2131167795;
        @DimenRes

        public static final int y_ui_px_890_0=2131167807;
        @DimenRes

        public static final int y_ui_px_891_0=2131167808;
        @DimenRes

        public static final int y_ui_px_892_0=2131167809;
        @DimenRes

        public static final int y_ui_px_893_0=2131167810;
        @DimenRes

        public static final int y_ui_px_894_0=2131167811;
        @DimenRes

        public static final int y_ui_px_895_0=2131167812;
        @DimenRes

        public static final int y_ui_px_896_0=2131167813;
        @DimenRes

        public static final int y_ui_px_897_0=2131167814;
        @DimenRes

        public static final int y_ui_px_898_0=2131167815;
        @DimenRes

        public static final int y_ui_px_899_0=2131167816;
        @DimenRes

        public static final int y_ui_px_89_0=2131167806;
        /**
         * 8_0 sits between 89_0 and 900_0 by name, yet its value 2131167706 lies between 799_0 and
         * 80_0. Position in this file says nothing about position in the id range.
         */
        @DimenRes

        public static final int y_ui_px_8_0=2131167706;
        /**
         * 900_0 is 2131167819, while 90_0 holds 2131167818 and 899_0 holds 2131167816. The step
         * from 899_0 to 900_0 is therefore three, not one.
         */
        @DimenRes

        public static final int y_ui_px_900_0=2131167819;
        @DimenRes

        public static final int y_ui_px_901_0=2131167820;
        @DimenRes

        public static final int y_ui_px_902_0=2131167821;
        @DimenRes

        public static final int y_ui_px_903_0=2131167822;
        @DimenRes

        public static final int y_ui_px_904_0=2131167823;
        @DimenRes

        public static final int y_ui_px_905_0=2131167824;
        @DimenRes

        public static final int y_ui_px_906_0=2131167825;
        @DimenRes

        public static final int y_ui_px_907_0=2131167826;
        @DimenRes

        public static final int y_ui_px_908_0=2131167827;
        @DimenRes

        public static final int y_ui_px_909_0=2131167828;
        @DimenRes

        public static final int y_ui_px_90_0=2131167818;
        @DimenRes

        public static final int y_ui_px_910_0=2131167830;
        @DimenRes

        public static final int y_ui_px_911_0=2131167831;
        @DimenRes

        public static final int y_ui_px_912_0=2131167832;
        @DimenRes

        public static final int y_ui_px_913_0=2131167833;
        @DimenRes

        public static final int y_ui_px_914_0=2131167834;
        @DimenRes

        public static final int y_ui_px_915_0=2131167835;
        @DimenRes

        public static final int y_ui_px_916_0=2131167836;
        @DimenRes

        public static final int y_ui_px_917_0=2131167837;
        @DimenRes

        public static final int y_ui_px_918_0=2131167838;
        @DimenRes

        public static final int y_ui_px_919_0=2131167839;
        @DimenRes

        public static final int y_ui_px_91_0=2131167829;
        @DimenRes

        public static final int y_ui_px_920_0=2131167841;
        @DimenRes

        public static final int y_ui_px_921_0=2131167842;
        @DimenRes

        public static final int y_ui_px_922_0=2131167843;
        @DimenRes

        public static final int y_ui_px_923_0=2131167844;
        @DimenRes

        public static final int y_ui_px_924_0=2131167845;
        @DimenRes

        public static final int y_ui_px_925_0=2131167846;
        @DimenRes

        public static final int y_ui_px_926_0=2131167847;
        @DimenRes

        public static final int y_ui_px_927_0=2131167848;
        @DimenRes

        public static final int y_ui_px_928_0=2131167849;
        @DimenRes

        public static final int y_ui_px_929_0=2131167850;
        @DimenRes

        public static final int y_ui_px_92_0=2131167840;
        @DimenRes

        public static final int y_ui_px_930_0=2131167852;
        @DimenRes

        public static final int y_ui_px_931_0=2131167853;
        @DimenRes

        public static final int y_ui_px_932_0=2131167854;
        @DimenRes

        public static final int y_ui_px_933_0=2131167855;
        @DimenRes

        public static final int y_ui_px_934_0=2131167856;
        @DimenRes

        public static final int y_ui_px_935_0=2131167857;
        @DimenRes

        public static final int y_ui_px_936_0=2131167858;
        @DimenRes

        public static final int y_ui_px_937_0=2131167859;
        @DimenRes

        public static final int y_ui_px_938_0=2131167860;
        @DimenRes

        public static final int y_ui_px_939_0=2131167861;
        @DimenRes

        public static final int y_ui_px_93_0=2131167851;
        @DimenRes

        public static final int y_ui_px_940_0=2131167863;
        @DimenRes

        public static final int y_ui_px_941_0=2131167864;
        @DimenRes

        public static final int y_ui_px_942_0=2131167865;
        @DimenRes

        public static final int y_ui_px_943_0=2131167866;
        @DimenRes

        public static final int y_ui_px_944_0=2131167867;
        @DimenRes

        public static final int y_ui_px_945_0=2131167868;
        @DimenRes

        public static final int y_ui_px_946_0=2131167869;
        @DimenRes

        public static final int y_ui_px_947_0=2131167870;
        @DimenRes

        public static final int y_ui_px_948_0=2131167871;
        @DimenRes

        public static final int y_ui_px_949_0=2131167872;
        @DimenRes

        public static final int y_ui_px_94_0=2131167862;
        @DimenRes

        public static final int y_ui_px_950_0=2131167874;
        @DimenRes

        public static final int y_ui_px_951_0=2131167875;
        @DimenRes

        public static final int y_ui_px_952_0=2131167876;
        @DimenRes

        public static final int y_ui_px_953_0=2131167877;
        @DimenRes

        public static final int y_ui_px_954_0=2131167878;
        @DimenRes

        public static final int y_ui_px_955_0=2131167879;
        @DimenRes

        public static final int y_ui_px_956_0=2131167880;
        @DimenRes

        public static final int y_ui_px_957_0=2131167881;
        @DimenRes

        public static final int y_ui_px_958_0=2131167882;
        @DimenRes

        public static final int y_ui_px_959_0=2131167883;
        @DimenRes

        public static final int y_ui_px_95_0=2131167873;
        @DimenRes

        public static final int y_ui_px_960_0=2131167885;
        @DimenRes

        public static final int y_ui_px_961_0=2131167886;
        @DimenRes

        public static final int y_ui_px_962_0=2131167887;
        @DimenRes

        public static final int y_ui_px_963_0=2131167888;
        @DimenRes

        public static final int y_ui_px_964_0=2131167889;
        @DimenRes

        public static final int y_ui_px_965_0=2131167890;
        @DimenRes

        public static final int y_ui_px_966_0=2131167891;
        @DimenRes

        public static final int y_ui_px_967_0=2131167892;
        @DimenRes

        public static final int y_ui_px_968_0=2131167893;
        @DimenRes

        public static final int y_ui_px_969_0=2131167894;
        @DimenRes

        public static final int y_ui_px_96_0=2131167884;
        @DimenRes

        public static final int y_ui_px_970_0=2131167896;
        @DimenRes

        public static final int y_ui_px_971_0=2131167897;
        @DimenRes

        public static final int y_ui_px_972_0=2131167898;
        @DimenRes

        public static final int y_ui_px_973_0=2131167899;
        @DimenRes

        public static final int y_ui_px_974_0=2131167900;
        @DimenRes

        public static final int y_ui_px_975_0=2131167901;
        @DimenRes

        public static final int y_ui_px_976_0=2131167902;
        @DimenRes

        public static final int y_ui_px_977_0=2131167903;
        @DimenRes

        public static final int y_ui_px_978_0=2131167904;
        @DimenRes

        public static final int y_ui_px_979_0=2131167905;
        @DimenRes

        public static final int y_ui_px_97_0=2131167895;
        @DimenRes

        public static final int y_ui_px_980_0=2131167907;
        @DimenRes

        public static final int y_ui_px_981_0=2131167908;
        @DimenRes

        public static final int y_ui_px_982_0=2131167909;
        @DimenRes

        public static final int y_ui_px_983_0=2131167910;
        @DimenRes

        public static final int y_ui_px_984_0=2131167911;
        @DimenRes

        public static final int y_ui_px_985_0=2131167912;
        @DimenRes

        public static final int y_ui_px_986_0=2131167913;
        @DimenRes

        public static final int y_ui_px_987_0=2131167914;
        @DimenRes

        public static final int y_ui_px_988_0=2131167915;
        @DimenRes

        public static final int y_ui_px_989_0=2131167916;
        @DimenRes

        public static final int y_ui_px_98_0=2131167906;
        @DimenRes

        public static final int y_ui_px_990_0=2131167918;
        @DimenRes

        public static final int y_ui_px_991_0=2131167919;
        /**
         * This is the last field in the class, with the highest value here at 2131167920. No two
         * fields in this class share a value. Any code that maps a value back to a name depends on
         * that staying true.
         */
        @DimenRes

        public static final int y_ui_px_992_0=2131167920;
    };
}
