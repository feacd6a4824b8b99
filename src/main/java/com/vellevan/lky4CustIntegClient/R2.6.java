package com.vellevan.lky4CustIntegClient;

import android.support.annotation.DimenRes;

/**
 * Holder for int resource ids that can only be read, never changed. Every field is static final
 * with a literal value, so each is a compile-time constant. That lets it be used in annotation
 * arguments and switch case labels, where a plain static field would not compile.
 */
public final class R2 {

    /**
     * Kept as a nested class named after the resource type, so callers write R2.dimen.<name>. The
     * class only groups constants and holds no state.
     */
    public static final class dimen {
        @DimenRes
        public static final int x_ui_px_4_0 = 2131166176;
        /**
         * The numbers follow the text order of the names, not the size written in them. For
         * example, x_ui_px_5_0 is 2131166287, one above x_ui_px_499_0 at 2131166286, because "499"
         * sorts before "5".
         */
        @DimenRes
        public static final int x_ui_px_5_0 = 2131166287;
        /**
         * x_ui_px_40_0 is exactly one above x_ui_px_4_0 (2131166176 + 1). In text order "4_0"
         * comes straight before "40_0", so renaming either entry can shift its value and the
         * values of its neighbours.
         */
        @DimenRes
        public static final int x_ui_px_40_0 = 2131166177;
        @DimenRes
        public static final int x_ui_px_41_0 = 2131166188;
        @DimenRes
        public static final int x_ui_px_42_0 = 2131166199;
        @DimenRes
        public static final int x_ui_px_43_0 = 2131166210;
        @DimenRes
        public static final int x_ui_px_44_0 = 2131166221;
        @DimenRes
        public static final int x_ui_px_45_0 = 2131166232;
        @DimenRes
        public static final int x_ui_px_46_0 = 2131166243;
        @DimenRes
        public static final int x_ui_px_47_0 = 2131166254;
        @DimenRes
        public static final int x_ui_px_48_0 = 2131166265;
        @DimenRes
        public static final int x_ui_px_49_0 = 2131166276;
        @DimenRes
        public static final int x_ui_px_50_0 = 2131166288;
        @DimenRes
        public static final int x_ui_px_51_0 = 2131166299;
        @DimenRes
        public static final int x_ui_px_52_0 = 2131166310;
        @DimenRes
        public static final int x_ui_px_53_0 = 2131166321;
        @DimenRes
        public static final int x_ui_px_54_0 = 2131166332;
        @DimenRes
        public static final int x_ui_px_55_0 = 2131166343;
        @DimenRes
        public static final int x_ui_px_56_0 = 2131166354;
        @DimenRes
        public static final int x_ui_px_57_0 = 2131166365;
        @DimenRes
        public static final int x_ui_px_58_0 = 2131166376;
        @DimenRes
        public static final int x_ui_px_59_0 = 2131166387;
        @DimenRes
        public static final int x_ui_px_60_0 = 2131166399;
        @DimenRes
        public static final int x_ui_px_61_0 = 2131166410;
        @DimenRes
        public static final int x_ui_px_62_0 = 2131166421;
        @DimenRes
        public static final int x_ui_px_63_0 = 2131166432;
        @DimenRes
        public static final int x_ui_px_64_0 = 2131166443;
        @DimenRes
        public static final int x_ui_px_65_0 = 2131166454;
        /**
         * x_ui_px_407_0 is 2131166185, eight above x_ui_px_40_0 at 2131166177. The three-digit
         * names starting with "40" take the places after "40_0" in text order.
         */
        @DimenRes
        public static final int x_ui_px_407_0 = 2131166185;
        @DimenRes
        public static final int x_ui_px_408_0 = 2131166186;
        @DimenRes
        public static final int x_ui_px_409_0 = 2131166187;
        @DimenRes
        public static final int x_ui_px_410_0 = 2131166189;
        @DimenRes
        public static final int x_ui_px_411_0 = 2131166190;
        @DimenRes
        public static final int x_ui_px_412_0 = 2131166191;
        @DimenRes
        public static final int x_ui_px_413_0 = 2131166192;
        @DimenRes
        public static final int x_ui_px_414_0 = 2131166193;
        @DimenRes
        public static final int x_ui_px_415_0 = 2131166194;
        @DimenRes
        public static final int x_ui_px_416_0 = 2131166195;
        @DimenRes
        public static final int x_ui_px_417_0 = 2131166196;
        @DimenRes
        public static final int x_ui_px_418_0 = 2131166197;
        @DimenRes
        public static final int x_ui_px_419_0 = 2131166198;
        /**
         * x_ui_px_420_0 is 2131166200, two above x_ui_px_419_0 at 2131166198. The value between
         * them, 2131166199, belongs to x_ui_px_42_0, which sorts before "420". Each ten of
         * three-digit names is split this way by its two-digit name.
         */
        @DimenRes
        public static final int x_ui_px_420_0 = 2131166200;
        @DimenRes
        public static final int x_ui_px_421_0 = 2131166201;
        @DimenRes
        public static final int x_ui_px_422_0 = 2131166202;
        @DimenRes
        public static final int x_ui_px_423_0 = 2131166203;
        @DimenRes
        public static final int x_ui_px_424_0 = 2131166204;
        @DimenRes
        public static final int x_ui_px_425_0 = 2131166205;
        @DimenRes
        public static final int x_ui_px_426_0 = 2131166206;
        @DimenRes
        public static final int x_ui_px_427_0 = 2131166207;
        @DimenRes
        public static final int x_ui_px_428_0 = 2131166208;
        @DimenRes
        public static final int x_ui_px_429_0 = 2131166209;
        @DimenRes
        public static final int x_ui_px_430_0 = 2131166211;
        @DimenRes
        public static final int x_ui_px_431_0 = 2131166212;
        @DimenRes
        public static final int x_ui_px_432_0 = 2131166213;
        @DimenRes
        public static final int x_ui_px_433_0 = 2131166214;
        @DimenRes
        public static final int x_ui_px_434_0 = 2131166215;
        @DimenRes
        public static final int x_ui_px_435_0 = 2131166216;
        @DimenRes
        public static final int x_ui_px_436_0 = 2131166217;
        @DimenRes
        public static final int x_ui_px_437_0 = 2131166218;
        @DimenRes
        public static final int x_ui_px_438_0 = 2131166219;
        @DimenRes
        public static final int x_ui_px_439_0 = 2131166220;
        @DimenRes
        public static final int x_ui_px_440_0 = 2131166222;
        @DimenRes
        public static final int x_ui_px_441_0 = 2131166223;
        @DimenRes
        public static final int x_ui_px_442_0 = 2131166224;
        @DimenRes
        public static final int x_ui_px_443_0 = 2131166225;
        @DimenRes
        public static final int x_ui_px_444_0 = 2131166226;
        @DimenRes
        public static final int x_ui_px_445_0 = 2131166227;
        @DimenRes
        public static final int x_ui_px_446_0 = 2131166228;
        @DimenRes
        public static final int x_ui_px_447_0 = 2131166229;
        @DimenRes
        public static final int x_ui_px_448_0 = 2131166230;
        @DimenRes
        public static final int x_ui_px_449_0 = 2131166231;
        @DimenRes
        public static final int x_ui_px_450_0 = 2131166233;
        @DimenRes
        public static final int x_ui_px_451_0 = 2131166234;
        @DimenRes
        public static final int x_ui_px_452_0 = 2131166235;
        @DimenRes
        public static final int x_ui_px_453_0 = 2131166236;
        @DimenRes
        public static final int x_ui_px_454_0 = 2131166237;
        @DimenRes
        public static final int x_ui_px_455_0 = 2131166238;
        @DimenRes
        public static final int x_ui_px_456_0 = 2131166239;
        @DimenRes
        public static final int x_ui_px_457_0 = 2131166240;
        @DimenRes
        public static final int x_ui_px_458_0 = 2131166241;
        @DimenRes
        public static final int x_ui_px_459_0 = 2131166242;
        @DimenRes
        public static final int x_ui_px_460_0 = 2131166244;
        @DimenRes
        public static final int x_ui_px_461_0 = 2131166245;
        @DimenRes
        public static final int x_ui_px_462_0 = 2131166246;
        @DimenRes
        public static final int x_ui_px_463_0 = 2131166247;
        @DimenRes
        public static final int x_ui_px_464_0 = 2131166248;
        @DimenRes
        public static final int x_ui_px_465_0 = 2131166249;
        @DimenRes
        public static final int x_ui_px_466_0 = 2131166250;
        @DimenRes
        public static final int x_ui_px_467_0 = 2131166251;
        @DimenRes
        public static final int x_ui_px_468_0 = 2131166252;
        @DimenRes
        public static final int x_ui_px_469_0 = 2131166253;
        @DimenRes
        public static final int x_ui_px_470_0 = 2131166255;
        @DimenRes
        public static final int x_ui_px_471_0 = 2131166256;
        @DimenRes
        public static final int x_ui_px_472_0 = 2131166257;
        @DimenRes
        public static final int x_ui_px_473_0 = 2131166258;
        @DimenRes
        public static final int x_ui_px_474_0 = 2131166259;
        @DimenRes
        public static final int x_ui_px_475_0 = 2131166260;
        @DimenRes
        public static final int x_ui_px_476_0 = 2131166261;
        @DimenRes
        public static final int x_ui_px_477_0 = 2131166262;
        @DimenRes
        public static final int x_ui_px_478_0 = 2131166263;
        @DimenRes
        public static final int x_ui_px_479_0 = 2131166264;
        @DimenRes
        public static final int x_ui_px_480_0 = 2131166266;
        @DimenRes
        public static final int x_ui_px_481_0 = 2131166267;
        @DimenRes
        public static final int x_ui_px_482_0 = 2131166268;
        @DimenRes
        public static final int x_ui_px_483_0 = 2131166269;
        @DimenRes
        public static final int x_ui_px_484_0 = 2131166270;
        @DimenRes
        public static final int x_ui_px_485_0 = 2131166271;
        @DimenRes
        public static final int x_ui_px_486_0 = 2131166272;
        @DimenRes
        public static final int x_ui_px_487_0 = 2131166273;
        @DimenRes
        public static final int x_ui_px_488_0 = 2131166274;
        @DimenRes
        public static final int x_ui_px_489_0 = 2131166275;
        @DimenRes
        public static final int x_ui_px_490_0 = 2131166277;
        @DimenRes
        public static final int x_ui_px_491_0 = 2131166278;
        @DimenRes
        public static final int x_ui_px_492_0 = 2131166279;
        @DimenRes
        public static final int x_ui_px_493_0 = 2131166280;
        @DimenRes
        public static final int x_ui_px_494_0 = 2131166281;
        @DimenRes
        public static final int x_ui_px_495_0 = 2131166282;
        @DimenRes
        public static final int x_ui_px_496_0 = 2131166283;
        @DimenRes
        public static final int x_ui_px_497_0 = 2131166284;
        @DimenRes
        public static final int x_ui_px_498_0 = 2131166285;
        @DimenRes
        public static final int x_ui_px_499_0 = 2131166286;
        /**
         * x_ui_px_500_0 is 2131166289, right after x_ui_px_50_0 at 2131166288. The jump from
         * x_ui_px_499_0 at 2131166286 leaves room for x_ui_px_5_0 at 2131166287. Do not expect a
         * constant step between names that differ by one in the number.
         */
        @DimenRes
        public static final int x_ui_px_500_0 = 2131166289;
        @DimenRes
        public static final int x_ui_px_501_0 = 2131166290;
        @DimenRes
        public static final int x_ui_px_502_0 = 2131166291;
        @DimenRes
        public static final int x_ui_px_503_0 = 2131166292;
        @DimenRes
        public static final int x_ui_px_504_0 = 2131166293;
        @DimenRes
        public static final int x_ui_px_505_0 = 2131166294;
        @DimenRes
        public static final int x_ui_px_506_0 = 2131166295;
        @DimenRes
        public static final int x_ui_px_507_0 = 2131166296;
        @DimenRes
        public static final int x_ui_px_508_0 = 2131166297;
        @DimenRes
        public static final int x_ui_px_509_0 = 2131166298;
        @DimenRes
        public static final int x_ui_px_510_0 = 2131166300;
        @DimenRes
        public static final int x_ui_px_511_0 = 2131166301;
        @DimenRes
        public static final int x_ui_px_512_0 = 2131166302;
        @DimenRes
        public static final int x_ui_px_513_0 = 2131166303;
        @DimenRes
        public static final int x_ui_px_514_0 = 2131166304;
        @DimenRes
        public static final int x_ui_px_515_0 = 2131166305;
        @DimenRes
        public static final int x_ui_px_516_0 = 2131166306;
        @DimenRes
        public static final int x_ui_px_517_0 = 2131166307;
        @DimenRes
        public static final int x_ui_px_518_0 = 2131166308;
        @DimenRes
        public static final int x_ui_px_519_0 = 2131166309;
        @DimenRes
        public static final int x_ui_px_520_0 = 2131166311;
        @DimenRes
        public static final int x_ui_px_521_0 = 2131166312;
        @DimenRes
        public static final int x_ui_px_522_0 = 2131166313;
        @DimenRes
        public static final int x_ui_px_523_0 = 2131166314;
        @DimenRes
        public static final int x_ui_px_524_0 = 2131166315;
        @DimenRes
        public static final int x_ui_px_525_0 = 2131166316;
        @DimenRes
        public static final int x_ui_px_526_0 = 2131166317;
        @DimenRes
        public static final int x_ui_px_527_0 = 2131166318;
        @DimenRes
        public static final int x_ui_px_528_0 = 2131166319;
        @DimenRes
        public static final int x_ui_px_529_0 = 2131166320;
        @DimenRes
        public static final int x_ui_px_530_0 = 2131166322;
        @DimenRes
        public static final int x_ui_px_531_0 = 2131166323;
        @DimenRes
        public static final int x_ui_px_532_0 = 2131166324;
        @DimenRes
        public static final int x_ui_px_533_0 = 2131166325;
        @DimenRes
        public static final int x_ui_px_534_0 = 2131166326;
        @DimenRes
        public static final int x_ui_px_535_0 = 2131166327;
        @DimenRes
        public static final int x_ui_px_536_0 = 2131166328;
        @DimenRes
        public static final int x_ui_px_537_0 = 2131166329;
        @DimenRes
        public static final int x_ui_px_538_0 = 2131166330;
        @DimenRes
        public static final int x_ui_px_539_0 = 2131166331;
        @DimenRes
        public static final int x_ui_px_540_0 = 2131166333;
        @DimenRes
        public static final int x_ui_px_541_0 = 2131166334;
        @DimenRes
        public static final int x_ui_px_542_0 = 2131166335;
        @DimenRes
        public static final int x_ui_px_543_0 = 2131166336;
        @DimenRes
        public static final int x_ui_px_544_0 = 2131166337;
        @DimenRes
        public static final int x_ui_px_545_0 = 2131166338;
        @DimenRes
        public static final int x_ui_px_546_0 = 2131166339;
        @DimenRes
        public static final int x_ui_px_547_0 = 2131166340;
        @DimenRes
        public static final int x_ui_px_548_0 = 2131166341;
        @DimenRes
        public static final int x_ui_px_549_0 = 2131166342;
        @DimenRes
        public static final int x_ui_px_550_0 = 2131166344;
        @DimenRes
        public static final int x_ui_px_551_0 = 2131166345;
        @DimenRes
        public static final int x_ui_px_552_0 = 2131166346;
        @DimenRes
        public static final int x_ui_px_553_0 = 2131166347;
        @DimenRes
        public static final int x_ui_px_554_0 = 2131166348;
        @DimenRes
        public static final int x_ui_px_555_0 = 2131166349;
        @DimenRes
        public static final int x_ui_px_556_0 = 2131166350;
        @DimenRes
        public static final int x_ui_px_557_0 = 2131166351;
        @DimenRes
        public static final int x_ui_px_558_0 = 2131166352;
        @DimenRes
        public static final int x_ui_px_559_0 = 2131166353;
        @DimenRes
        public static final int x_ui_px_560_0 = 2131166355;
        @DimenRes
        public static final int x_ui_px_561_0 = 2131166356;
        @DimenRes
        public static final int x_ui_px_562_0 = 2131166357;
        @DimenRes
        public static final int x_ui_px_563_0 = 2131166358;
        @DimenRes
        public static final int x_ui_px_564_0 = 2131166359;
        @DimenRes
        public static final int x_ui_px_565_0 = 2131166360;
        @DimenRes
        public static final int x_ui_px_566_0 = 2131166361;
        @DimenRes
        public static final int x_ui_px_567_0 = 2131166362;
        @DimenRes
        public static final int x_ui_px_568_0 = 2131166363;
        @DimenRes
        public static final int x_ui_px_569_0 = 2131166364;
        @DimenRes
        public static final int x_ui_px_570_0 = 2131166366;
        @DimenRes
        public static final int x_ui_px_571_0 = 2131166367;
        @DimenRes
        public static final int x_ui_px_572_0 = 2131166368;
        @DimenRes
        public static final int x_ui_px_573_0 = 2131166369;
        @DimenRes
        public static final int x_ui_px_574_0 = 2131166370;
        @DimenRes
        public static final int x_ui_px_575_0 = 2131166371;
        @DimenRes
        public static final int x_ui_px_576_0 = 2131166372;
        @DimenRes
        public static final int x_ui_px_577_0 = 2131166373;
        @DimenRes
        public static final int x_ui_px_578_0 = 2131166374;
        @DimenRes
        public static final int x_ui_px_579_0 = 2131166375;
        @DimenRes
        public static final int x_ui_px_580_0 = 2131166377;
        @DimenRes
        public static final int x_ui_px_581_0 = 2131166378;
        @DimenRes
        public static final int x_ui_px_582_0 = 2131166379;
        @DimenRes
        public static final int x_ui_px_583_0 = 2131166380;
        @DimenRes
        public static final int x_ui_px_584_0 = 2131166381;
        @DimenRes
        public static final int x_ui_px_585_0 = 2131166382;
        @DimenRes
        public static final int x_ui_px_586_0 = 2131166383;
        @DimenRes
        public static final int x_ui_px_587_0 = 2131166384;
        @DimenRes
        public static final int x_ui_px_588_0 = 2131166385;
        @DimenRes
        public static final int x_ui_px_589_0 = 2131166386;
        @DimenRes
        public static final int x_ui_px_590_0 = 2131166388;
        @DimenRes
        public static final int x_ui_px_591_0 = 2131166389;
        @DimenRes
        public static final int x_ui_px_592_0 = 2131166390;
        @DimenRes
        public static final int x_ui_px_593_0 = 2131166391;
        @DimenRes
        public static final int x_ui_px_594_0 = 2131166392;
        @DimenRes
        public static final int x_ui_px_595_0 = 2131166393;
        @DimenRes
        public static final int x_ui_px_596_0 = 2131166394;
        @DimenRes
        public static final int x_ui_px_597_0 = 2131166395;
        @DimenRes
        public static final int x_ui_px_598_0 = 2131166396;
        @DimenRes
        public static final int x_ui_px_599_0 = 2131166397;
        @DimenRes
        public static final int x_ui_px_600_0 = 2131166400;
        @DimenRes
        public static final int x_ui_px_601_0 = 2131166401;
        @DimenRes
        public static final int x_ui_px_602_0 = 2131166402;
        @DimenRes
        public static final int x_ui_px_603_0 = 2131166403;
        @DimenRes
        public static final int x_ui_px_604_0 = 2131166404;
        @DimenRes
        public static final int x_ui_px_605_0 = 2131166405;
        @DimenRes
        public static final int x_ui_px_606_0 = 2131166406;
        @DimenRes
        public static final int x_ui_px_607_0 = 2131166407;
        @DimenRes
        public static final int x_ui_px_608_0 = 2131166408;
        @DimenRes
        public static final int x_ui_px_609_0 = 2131166409;
        @DimenRes
        public static final int x_ui_px_610_0 = 2131166411;
        @DimenRes
        public static final int x_ui_px_611_0 = 2131166412;
        @DimenRes
        public static final int x_ui_px_612_0 = 2131166413;
        @DimenRes
        public static final int x_ui_px_613_0 = 2131166414;
        @DimenRes
        public static final int x_ui_px_614_0 = 2131166415;
        @DimenRes
        public static final int x_ui_px_615_0 = 2131166416;
        @DimenRes
        public static final int x_ui_px_616_0 = 2131166417;
        @DimenRes
        public static final int x_ui_px_617_0 = 2131166418;
        @DimenRes
        public static final int x_ui_px_618_0 = 2131166419;
        @DimenRes
        public static final int x_ui_px_619_0 = 2131166420;
        @DimenRes
        public static final int x_ui_px_620_0 = 2131166422;
        @DimenRes
        public static final int x_ui_px_621_0 = 2131166423;
        @DimenRes
        public static final int x_ui_px_622_0 = 2131166424;
        @DimenRes
        public static final int x_ui_px_623_0 = 2131166425;
        @DimenRes
        public static final int x_ui_px_624_0 = 2131166426;
        @DimenRes
        public static final int x_ui_px_625_0 = 2131166427;
        @DimenRes
        public static final int x_ui_px_626_0 = 2131166428;
        @DimenRes
        public static final int x_ui_px_627_0 = 2131166429;
        @DimenRes
        public static final int x_ui_px_628_0 = 2131166430;
        @DimenRes
        public static final int x_ui_px_629_0 = 2131166431;
        @DimenRes
        public static final int x_ui_px_630_0 = 2131166433;
        @DimenRes
        public static final int x_ui_px_631_0 = 2131166434;
        @DimenRes
        public static final int x_ui_px_632_0 = 2131166435;
        @DimenRes
        public static final int x_ui_px_633_0 = 2131166436;
        @DimenRes
        public static final int x_ui_px_634_0 = 2131166437;
        @DimenRes
        public static final int x_ui_px_635_0 = 2131166438;
        @DimenRes
        public static final int x_ui_px_636_0 = 2131166439;
        @DimenRes
        public static final int x_ui_px_637_0 = 2131166440;
        @DimenRes
        public static final int x_ui_px_638_0 = 2131166441;
        @DimenRes
        public static final int x_ui_px_639_0 = 2131166442;
        @DimenRes
        public static final int x_ui_px_640_0 = 2131166444;
        @DimenRes
        public static final int x_ui_px_641_0 = 2131166445;
        @DimenRes
        public static final int x_ui_px_642_0 = 2131166446;
        @DimenRes
        public static final int x_ui_px_643_0 = 2131166447;
        @DimenRes
        public static final int x_ui_px_644_0 = 2131166448;
        @DimenRes
        public static final int x_ui_px_645_0 = 2131166449;
        @DimenRes
        public static final int x_ui_px_646_0 = 2131166450;
        @DimenRes
        public static final int x_ui_px_647_0 = 2131166451;
        @DimenRes
        public static final int x_ui_px_648_0 = 2131166452;
        @DimenRes
        public static final int x_ui_px_649_0 = 2131166453;
        @DimenRes
        public static final int x_ui_px_650_0 = 2131166455;
        @DimenRes
        public static final int x_ui_px_651_0 = 2131166456;
        @DimenRes
        public static final int x_ui_px_652_0 = 2131166457;
        @DimenRes
        public static final int x_ui_px_653_0 = 2131166458;
        @DimenRes
        public static final int x_ui_px_654_0 = 2131166459;
        @DimenRes
        public static final int x_ui_px_655_0 = 2131166460;
        @DimenRes
        public static final int x_ui_px_656_0 = 2131166461;
        @DimenRes
        public static final int x_ui_px_657_0 = 2131166462;
        @DimenRes
        public static final int x_ui_px_658_0 = 2131166463;
        @DimenRes
        public static final int x_ui_px_659_0 = 2131166464;
        @DimenRes
        public static final int x_ui_px_660_0 = 2131166466;
        @DimenRes
        public static final int x_ui_px_661_0 = 2131166467;
        @DimenRes
        public static final int x_ui_px_662_0 = 2131166468;
        @DimenRes
        public static final int x_ui_px_663_0 = 2131166469;
        @DimenRes
        public static final int x_ui_px_664_0 = 2131166470;
        @DimenRes
        public static final int x_ui_px_665_0 = 2131166471;
        @DimenRes
        public static final int x_ui_px_666_0 = 2131166472;
        @DimenRes
        public static final int x_ui_px_667_0 = 2131166473;
        @DimenRes
        public static final int x_ui_px_668_0 = 2131166474;
        @DimenRes
        public static final int x_ui_px_669_0 = 2131166475;
    }
}
