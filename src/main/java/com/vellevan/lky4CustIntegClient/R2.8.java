package com.vellevan.lky4CustIntegClient;
import android.support.annotation.DimenRes;

// Nested dimen class holding the dimension resource ids for the y_ui_px values.
public final class R2 {
  /**
   * Every field in this class is a compile-time constant int, so Java copies its value into any
   * code that reads it. A changed value here does not reach callers that are already compiled
   * until they are rebuilt. Being constants, these fields can also appear in annotation arguments
   * and switch case labels.
   */
  public static final class dimen {
    @DimenRes
    public static final int y_ui_px_206_0=0x7f070748;

    @DimenRes
    public static final int y_ui_px_207_0=0x7f070749;

    @DimenRes
    public static final int y_ui_px_208_0=0x7f07074a;

    @DimenRes
    public static final int y_ui_px_209_0=0x7f07074b;

    /**
     * Ids do not follow the numeric order of the names. y_ui_px_20_0 is 0x7f070741, one after
     * y_ui_px_2_0 at 0x7f070740, while y_ui_px_206_0 is 0x7f070748. Each number's entry comes just
     * before the entries that extend it by one more digit.
     */
    @DimenRes
    public static final int y_ui_px_20_0=0x7f070741;

    @DimenRes
    public static final int y_ui_px_210_0=0x7f07074d;

    @DimenRes
    public static final int y_ui_px_211_0=0x7f07074e;

    @DimenRes
    public static final int y_ui_px_212_0=0x7f07074f;

    @DimenRes
    public static final int y_ui_px_213_0=0x7f070750;

    @DimenRes
    public static final int y_ui_px_214_0=0x7f070751;

    @DimenRes
    public static final int y_ui_px_215_0=0x7f070752;

    @DimenRes
    public static final int y_ui_px_216_0=0x7f070753;

    @DimenRes
    public static final int y_ui_px_217_0=0x7f070754;

    @DimenRes
    public static final int y_ui_px_218_0=0x7f070755;

    @DimenRes
    public static final int y_ui_px_219_0=0x7f070756;

    /**
     * y_ui_px_21_0 (0x7f07074c) falls between y_ui_px_209_0 (0x7f07074b) and y_ui_px_210_0
     * (0x7f07074d). Sorting these fields by id therefore does not sort them by the number in their
     * names.
     */
    @DimenRes
    public static final int y_ui_px_21_0=0x7f07074c;

    @DimenRes
    public static final int y_ui_px_220_0=0x7f070758;

    @DimenRes
    public static final int y_ui_px_221_0=0x7f070759;

    @DimenRes
    public static final int y_ui_px_222_0=0x7f07075a;

    @DimenRes
    public static final int y_ui_px_223_0=0x7f07075b;

    @DimenRes
    public static final int y_ui_px_224_0=0x7f07075c;

    @DimenRes
    public static final int y_ui_px_225_0=0x7f07075d;

    @DimenRes
    public static final int y_ui_px_226_0=0x7f07075e;

    @DimenRes
    public static final int y_ui_px_227_0=0x7f07075f;

    @DimenRes
    public static final int y_ui_px_228_0=0x7f070760;

    @DimenRes
    public static final int y_ui_px_229_0=0x7f070761;

    @DimenRes
    public static final int y_ui_px_22_0=0x7f070757;

    @DimenRes
    public static final int y_ui_px_230_0=0x7f070763;

    @DimenRes
    public static final int y_ui_px_231_0=0x7f070764;

    @DimenRes
    public static final int y_ui_px_232_0=0x7f070765;

    @DimenRes
    public static final int y_ui_px_233_0=0x7f070766;

    @DimenRes
    public static final int y_ui_px_234_0=0x7f070767;

    @DimenRes
    public static final int y_ui_px_235_0=0x7f070768;

    @DimenRes
    public static final int y_ui_px_236_0=0x7f070769;

    @DimenRes
    public static final int y_ui_px_237_0=0x7f07076a;

    @DimenRes
    public static final int y_ui_px_238_0=0x7f07076b;

    @DimenRes
    public static final int y_ui_px_239_0=0x7f07076c;

    @DimenRes
    public static final int y_ui_px_23_0=0x7f070762;

    @DimenRes
    public static final int y_ui_px_240_0=0x7f07076e;

    @DimenRes
    public static final int y_ui_px_241_0=0x7f07076f;

    @DimenRes
    public static final int y_ui_px_242_0=0x7f070770;

    @DimenRes
    public static final int y_ui_px_243_0=0x7f070771;

    @DimenRes
    public static final int y_ui_px_244_0=0x7f070772;

    @DimenRes
    public static final int y_ui_px_245_0=0x7f070773;

    @DimenRes
    public static final int y_ui_px_246_0=0x7f070774;

    @DimenRes
    public static final int y_ui_px_247_0=0x7f070775;

    @DimenRes
    public static final int y_ui_px_248_0=0x7f070776;

    @DimenRes
    public static final int y_ui_px_249_0=0x7f070777;

    @DimenRes
    public static final int y_ui_px_24_0=0x7f07076d;

    @DimenRes
    public static final int y_ui_px_250_0=0x7f070779;

    @DimenRes
    public static final int y_ui_px_251_0=0x7f07077a;

    @DimenRes
    public static final int y_ui_px_252_0=0x7f07077b;

    @DimenRes
    public static final int y_ui_px_253_0=0x7f07077c;

    @DimenRes
    public static final int y_ui_px_254_0=0x7f07077d;

    @DimenRes
    public static final int y_ui_px_255_0=0x7f07077e;

    @DimenRes
    public static final int y_ui_px_256_0=0x7f07077f;

    @DimenRes
    public static final int y_ui_px_257_0=0x7f070780;

    @DimenRes
    public static final int y_ui_px_258_0=0x7f070781;

    @DimenRes
    public static final int y_ui_px_259_0=0x7f070782;

    @DimenRes
    public static final int y_ui_px_25_0=0x7f070778;

    @DimenRes
    public static final int y_ui_px_260_0=0x7f070784;

    @DimenRes
    public static final int y_ui_px_261_0=0x7f070785;

    @DimenRes
    public static final int y_ui_px_262_0=0x7f070786;

    @DimenRes
    public static final int y_ui_px_263_0=0x7f070787;

    @DimenRes
    public static final int y_ui_px_264_0=0x7f070788;

    @DimenRes
    public static final int y_ui_px_265_0=0x7f070789;

    @DimenRes
    public static final int y_ui_px_266_0=0x7f07078a;

    @DimenRes
    public static final int y_ui_px_267_0=0x7f07078b;

    @DimenRes
    public static final int y_ui_px_268_0=0x7f07078c;

    @DimenRes
    public static final int y_ui_px_269_0=0x7f07078d;

    @DimenRes
    public static final int y_ui_px_26_0=0x7f070783;

    @DimenRes
    public static final int y_ui_px_270_0=0x7f07078f;

    @DimenRes
    public static final int y_ui_px_271_0=0x7f070790;

    @DimenRes
    public static final int y_ui_px_272_0=0x7f070791;

    @DimenRes
    public static final int y_ui_px_273_0=0x7f070792;

    @DimenRes
    public static final int y_ui_px_274_0=0x7f070793;

    @DimenRes
    public static final int y_ui_px_275_0=0x7f070794;

    @DimenRes
    public static final int y_ui_px_276_0=0x7f070795;

    @DimenRes
    public static final int y_ui_px_277_0=0x7f070796;

    @DimenRes
    public static final int y_ui_px_278_0=0x7f070797;

    @DimenRes
    public static final int y_ui_px_279_0=0x7f070798;

    @DimenRes
    public static final int y_ui_px_27_0=0x7f07078e;

    @DimenRes
    public static final int y_ui_px_280_0=0x7f07079a;

    @DimenRes
    public static final int y_ui_px_281_0=0x7f07079b;

    @DimenRes
    public static final int y_ui_px_282_0=0x7f07079c;

    @DimenRes
    public static final int y_ui_px_283_0=0x7f07079d;

    @DimenRes
    public static final int y_ui_px_284_0=0x7f07079e;

    @DimenRes
    public static final int y_ui_px_285_0=0x7f07079f;

    @DimenRes
    public static final int y_ui_px_286_0=0x7f0707a0;

    @DimenRes
    public static final int y_ui_px_287_0=0x7f0707a1;

    @DimenRes
    public static final int y_ui_px_288_0=0x7f0707a2;

    @DimenRes
    public static final int y_ui_px_289_0=0x7f0707a3;

    @DimenRes
    public static final int y_ui_px_28_0=0x7f070799;

    @DimenRes
    public static final int y_ui_px_290_0=0x7f0707a5;

    @DimenRes
    public static final int y_ui_px_291_0=0x7f0707a6;

    @DimenRes
    public static final int y_ui_px_292_0=0x7f0707a7;

    @DimenRes
    public static final int y_ui_px_293_0=0x7f0707a8;

    @DimenRes
    public static final int y_ui_px_294_0=0x7f0707a9;

    @DimenRes
    public static final int y_ui_px_295_0=0x7f0707aa;

    @DimenRes
    public static final int y_ui_px_296_0=0x7f0707ab;

    @DimenRes
    public static final int y_ui_px_297_0=0x7f0707ac;

    @DimenRes
    public static final int y_ui_px_298_0=0x7f0707ad;

    @DimenRes
    public static final int y_ui_px_299_0=0x7f0707ae;

    @DimenRes
    public static final int y_ui_px_29_0=0x7f0707a4;

    /**
     * The gap from y_ui_px_2_0 (0x7f070740) to y_ui_px_3_0 (0x7f0707af) is 0x6f = 111 ids. That is
     * one for 2_0, then for each of 20 to 29 one two-digit entry plus ten three-digit entries: 1 +
     * 10 × 11 = 111.
     */
    @DimenRes
    public static final int y_ui_px_2_0=0x7f070740;

    @DimenRes
    public static final int y_ui_px_300_0=0x7f0707b1;

    @DimenRes
    public static final int y_ui_px_301_0=0x7f0707b2;

    @DimenRes
    public static final int y_ui_px_302_0=0x7f0707b3;

    @DimenRes
    public static final int y_ui_px_303_0=0x7f0707b4;

    @DimenRes
    public static final int y_ui_px_304_0=0x7f0707b5;

    @DimenRes
    public static final int y_ui_px_305_0=0x7f0707b6;

    @DimenRes
    public static final int y_ui_px_306_0=0x7f0707b7;

    @DimenRes
    public static final int y_ui_px_307_0=0x7f0707b8;

    @DimenRes
    public static final int y_ui_px_308_0=0x7f0707b9;

    @DimenRes
    public static final int y_ui_px_309_0=0x7f0707ba;

    /**
     * Field order in this file does not match id order either. y_ui_px_30_0 (0x7f0707b0) is listed
     * after y_ui_px_309_0 (0x7f0707ba), so in the text a shorter number comes after its
     * three-digit extensions, while its id comes before them.
     */
    @DimenRes
    public static final int y_ui_px_30_0=0x7f0707b0;

    @DimenRes
    public static final int y_ui_px_310_0=0x7f0707bc;

    @DimenRes
    public static final int y_ui_px_311_0=0x7f0707bd;

    @DimenRes
    public static final int y_ui_px_312_0=0x7f0707be;

    @DimenRes
    public static final int y_ui_px_313_0=0x7f0707bf;

    @DimenRes
    public static final int y_ui_px_314_0=0x7f0707c0;

    @DimenRes
    public static final int y_ui_px_315_0=0x7f0707c1;

    @DimenRes
    public static final int y_ui_px_316_0=0x7f0707c2;

    @DimenRes
    public static final int y_ui_px_317_0=0x7f0707c3;

    @DimenRes
    public static final int y_ui_px_318_0=0x7f0707c4;

    @DimenRes
    public static final int y_ui_px_319_0=0x7f0707c5;

    @DimenRes
    public static final int y_ui_px_31_0=0x7f0707bb;

    @DimenRes
    public static final int y_ui_px_320_0=0x7f0707c7;

    @DimenRes
    public static final int y_ui_px_321_0=0x7f0707c8;

    @DimenRes
    public static final int y_ui_px_322_0=0x7f0707c9;

    @DimenRes
    public static final int y_ui_px_323_0=0x7f0707ca;

    @DimenRes
    public static final int y_ui_px_324_0=0x7f0707cb;

    @DimenRes
    public static final int y_ui_px_325_0=0x7f0707cc;

    @DimenRes
    public static final int y_ui_px_326_0=0x7f0707cd;

    @DimenRes
    public static final int y_ui_px_327_0=0x7f0707ce;

    @DimenRes
    public static final int y_ui_px_328_0=0x7f0707cf;

    @DimenRes
    public static final int y_ui_px_329_0=0x7f0707d0;

    @DimenRes
    public static final int y_ui_px_32_0=0x7f0707c6;

    @DimenRes
    public static final int y_ui_px_330_0=0x7f0707d2;

    @DimenRes
    public static final int y_ui_px_331_0=0x7f0707d3;

    @DimenRes
    public static final int y_ui_px_332_0=0x7f0707d4;

    @DimenRes
    public static final int y_ui_px_333_0=0x7f0707d5;

    @DimenRes
    public static final int y_ui_px_334_0=0x7f0707d6;

    @DimenRes
    public static final int y_ui_px_335_0=0x7f0707d7;

    @DimenRes
    public static final int y_ui_px_336_0=0x7f0707d8;

    @DimenRes
    public static final int y_ui_px_337_0=0x7f0707d9;

    @DimenRes
    public static final int y_ui_px_338_0=0x7f0707da;

    @DimenRes
    public static final int y_ui_px_339_0=0x7f0707db;

    @DimenRes
    public static final int y_ui_px_33_0=0x7f0707d1;

    @DimenRes
    public static final int y_ui_px_340_0=0x7f0707dd;

    @DimenRes
    public static final int y_ui_px_341_0=0x7f0707de;

    @DimenRes
    public static final int y_ui_px_342_0=0x7f0707df;

    @DimenRes
    public static final int y_ui_px_343_0=0x7f0707e0;

    @DimenRes
    public static final int y_ui_px_344_0=0x7f0707e1;

    @DimenRes
    public static final int y_ui_px_345_0=0x7f0707e2;

    @DimenRes
    public static final int y_ui_px_346_0=0x7f0707e3;

    @DimenRes
    public static final int y_ui_px_347_0=0x7f0707e4;

    @DimenRes
    public static final int y_ui_px_348_0=0x7f0707e5;

    @DimenRes
    public static final int y_ui_px_349_0=0x7f0707e6;

    @DimenRes
    public static final int y_ui_px_34_0=0x7f0707dc;

    @DimenRes
    public static final int y_ui_px_350_0=0x7f0707e8;

    @DimenRes
    public static final int y_ui_px_351_0=0x7f0707e9;

    @DimenRes
    public static final int y_ui_px_352_0=0x7f0707ea;

    @DimenRes
    public static final int y_ui_px_353_0=0x7f0707eb;

    @DimenRes
    public static final int y_ui_px_354_0=0x7f0707ec;

    @DimenRes
    public static final int y_ui_px_355_0=0x7f0707ed;

    @DimenRes
    public static final int y_ui_px_356_0=0x7f0707ee;

    @DimenRes
    public static final int y_ui_px_357_0=0x7f0707ef;

    @DimenRes
    public static final int y_ui_px_358_0=0x7f0707f0;

    @DimenRes
    public static final int y_ui_px_359_0=0x7f0707f1;

    @DimenRes
    public static final int y_ui_px_35_0=0x7f0707e7;

    @DimenRes
    public static final int y_ui_px_360_0=0x7f0707f3;

    @DimenRes
    public static final int y_ui_px_361_0=0x7f0707f4;

    @DimenRes
    public static final int y_ui_px_362_0=0x7f0707f5;

    @DimenRes
    public static final int y_ui_px_363_0=0x7f0707f6;

    @DimenRes
    public static final int y_ui_px_364_0=0x7f0707f7;

    @DimenRes
    public static final int y_ui_px_365_0=0x7f0707f8;

    @DimenRes
    public static final int y_ui_px_366_0=0x7f0707f9;

    @DimenRes
    public static final int y_ui_px_367_0=0x7f0707fa;

    @DimenRes
    public static final int y_ui_px_368_0=0x7f0707fb;

    @DimenRes
    public static final int y_ui_px_369_0=0x7f0707fc;

    @DimenRes
    public static final int y_ui_px_36_0=0x7f0707f2;

    @DimenRes
    public static final int y_ui_px_370_0=0x7f0707fe;

    @DimenRes
    public static final int y_ui_px_371_0=0x7f0707ff;

    @DimenRes
    public static final int y_ui_px_372_0=0x7f070800;

    @DimenRes
    public static final int y_ui_px_373_0=0x7f070801;

    @DimenRes
    public static final int y_ui_px_374_0=0x7f070802;

    @DimenRes
    public static final int y_ui_px_375_0=0x7f070803;

    @DimenRes
    public static final int y_ui_px_376_0=0x7f070804;

    @DimenRes
    public static final int y_ui_px_377_0=0x7f070805;

    @DimenRes
    public static final int y_ui_px_378_0=0x7f070806;

    @DimenRes
    public static final int y_ui_px_379_0=0x7f070807;

    @DimenRes
    public static final int y_ui_px_37_0=0x7f0707fd;

    @DimenRes
    public static final int y_ui_px_380_0=0x7f070809;

    @DimenRes
    public static final int y_ui_px_381_0=0x7f07080a;

    @DimenRes
    public static final int y_ui_px_382_0=0x7f07080b;

    @DimenRes
    public static final int y_ui_px_383_0=0x7f07080c;

    @DimenRes
    public static final int y_ui_px_384_0=0x7f07080d;

    @DimenRes
    public static final int y_ui_px_385_0=0x7f07080e;

    @DimenRes
    public static final int y_ui_px_386_0=0x7f07080f;

    @DimenRes
    public static final int y_ui_px_387_0=0x7f070810;

    @DimenRes
    public static final int y_ui_px_388_0=0x7f070811;

    @DimenRes
    public static final int y_ui_px_389_0=0x7f070812;

    @DimenRes
    public static final int y_ui_px_38_0=0x7f070808;

    @DimenRes
    public static final int y_ui_px_390_0=0x7f070814;

    @DimenRes
    public static final int y_ui_px_391_0=0x7f070815;

    @DimenRes
    public static final int y_ui_px_392_0=0x7f070816;

    @DimenRes
    public static final int y_ui_px_393_0=0x7f070817;

    @DimenRes
    public static final int y_ui_px_394_0=0x7f070818;

    @DimenRes
    public static final int y_ui_px_395_0=0x7f070819;

    @DimenRes
    public static final int y_ui_px_396_0=0x7f07081a;

    @DimenRes
    public static final int y_ui_px_397_0=0x7f07081b;

    @DimenRes
    public static final int y_ui_px_398_0=0x7f07081c;

    @DimenRes
    public static final int y_ui_px_399_0=0x7f07081d;

    @DimenRes
    public static final int y_ui_px_39_0=0x7f070813;

    /**
     * The same grouping starts over here. y_ui_px_3_0 is 0x7f0707af and y_ui_px_30_0 follows at
     * 0x7f0707b0, even though 30_0 is listed far earlier in this file.
     */
    @DimenRes
    public static final int y_ui_px_3_0=0x7f0707af;

    /**
     * y_ui_px_400_0 is 0x7f070820, one after y_ui_px_40_0 at 0x7f07081f. Code that walks ids in
     * sequence reaches the two-digit entry before the three-digit ones.
     */
    @DimenRes
    public static final int y_ui_px_400_0=0x7f070820;

    @DimenRes
    public static final int y_ui_px_401_0=0x7f070821;

    @DimenRes
    public static final int y_ui_px_402_0=0x7f070822;

    @DimenRes
    public static final int y_ui_px_403_0=0x7f070823;

    @DimenRes
    public static final int y_ui_px_404_0=0x7f070824;

    @DimenRes
    public static final int y_ui_px_405_0=0x7f070825;

    @DimenRes
    public static final int y_ui_px_406_0=0x7f070826;

    @DimenRes
    public static final int y_ui_px_407_0=0x7f070827;

    @DimenRes
    public static final int y_ui_px_408_0=0x7f070828;

    @DimenRes
    public static final int y_ui_px_409_0=0x7f070829;

    /**
     * The gap from y_ui_px_40_0 (0x7f07081f) to y_ui_px_41_0 (0x7f07082a) is 11 ids: 40_0 itself
     * plus 400_0 through 409_0.
     */
    @DimenRes
    public static final int y_ui_px_40_0=0x7f07081f;

    @DimenRes
    public static final int y_ui_px_410_0=0x7f07082b;

    @DimenRes
    public static final int y_ui_px_411_0=0x7f07082c;

    @DimenRes
    public static final int y_ui_px_412_0=0x7f07082d;

    @DimenRes
    public static final int y_ui_px_413_0=0x7f07082e;

    @DimenRes
    public static final int y_ui_px_414_0=0x7f07082f;

    @DimenRes
    public static final int y_ui_px_415_0=0x7f070830;

    @DimenRes
    public static final int y_ui_px_416_0=0x7f070831;

    @DimenRes
    public static final int y_ui_px_417_0=0x7f070832;

    @DimenRes
    public static final int y_ui_px_418_0=0x7f070833;

    @DimenRes
    public static final int y_ui_px_419_0=0x7f070834;

    @DimenRes
    public static final int y_ui_px_41_0=0x7f07082a;

    @DimenRes
    public static final int y_ui_px_420_0=0x7f070836;

    @DimenRes
    public static final int y_ui_px_421_0=0x7f070837;

    @DimenRes
    public static final int y_ui_px_422_0=0x7f070838;

    @DimenRes
    public static final int y_ui_px_423_0=0x7f070839;

    @DimenRes
    public static final int y_ui_px_424_0=0x7f07083a;

    @DimenRes
    public static final int y_ui_px_425_0=0x7f07083b;

    @DimenRes
    public static final int y_ui_px_426_0=0x7f07083c;

    @DimenRes
    public static final int y_ui_px_427_0=0x7f07083d;

    @DimenRes
    public static final int y_ui_px_428_0=0x7f07083e;

    @DimenRes
    public static final int y_ui_px_429_0=0x7f07083f;

    @DimenRes
    public static final int y_ui_px_42_0=0x7f070835;

    @DimenRes
    public static final int y_ui_px_430_0=0x7f070841;

    @DimenRes
    public static final int y_ui_px_431_0=0x7f070842;

    @DimenRes
    public static final int y_ui_px_432_0=0x7f070843;

    @DimenRes
    public static final int y_ui_px_433_0=0x7f070844;

    @DimenRes
    public static final int y_ui_px_434_0=0x7f070845;

    @DimenRes
    public static final int y_ui_px_435_0=0x7f070846;

    @DimenRes
    public static final int y_ui_px_436_0=0x7f070847;

    @DimenRes
    public static final int y_ui_px_437_0=0x7f070848;

    @DimenRes
    public static final int y_ui_px_438_0=0x7f070849;

    @DimenRes
    public static final int y_ui_px_439_0=0x7f07084a;

    @DimenRes
    public static final int y_ui_px_43_0=0x7f070840;

    @DimenRes
    public static final int y_ui_px_440_0=0x7f07084c;

    @DimenRes
    public static final int y_ui_px_441_0=0x7f07084d;

    @DimenRes
    public static final int y_ui_px_442_0=0x7f07084e;

    @DimenRes
    public static final int y_ui_px_443_0=0x7f07084f;

    @DimenRes
    public static final int y_ui_px_444_0=0x7f070850;

    @DimenRes
    public static final int y_ui_px_445_0=0x7f070851;

    @DimenRes
    public static final int y_ui_px_446_0=0x7f070852;

    @DimenRes
    public static final int y_ui_px_447_0=0x7f070853;

    @DimenRes
    public static final int y_ui_px_448_0=0x7f070854;

    @DimenRes
    public static final int y_ui_px_449_0=0x7f070855;

    @DimenRes
    public static final int y_ui_px_44_0=0x7f07084b;

    @DimenRes
    public static final int y_ui_px_450_0=0x7f070857;

    @DimenRes
    public static final int y_ui_px_451_0=0x7f070858;

    @DimenRes
    public static final int y_ui_px_452_0=0x7f070859;

    @DimenRes
    public static final int y_ui_px_453_0=0x7f07085a;

    @DimenRes
    public static final int y_ui_px_454_0=0x7f07085b;

    @DimenRes
    public static final int y_ui_px_455_0=0x7f07085c;

    @DimenRes
    public static final int y_ui_px_456_0=0x7f07085d;

    @DimenRes
    public static final int y_ui_px_457_0=0x7f07085e;

    @DimenRes
    public static final int y_ui_px_458_0=0x7f07085f;

    @DimenRes
    public static final int y_ui_px_459_0=0x7f070860;

    @DimenRes
    public static final int y_ui_px_45_0=0x7f070856;

    @DimenRes
    public static final int y_ui_px_460_0=0x7f070862;

    @DimenRes
    public static final int y_ui_px_461_0=0x7f070863;

    @DimenRes
    public static final int y_ui_px_462_0=0x7f070864;

    @DimenRes
    public static final int y_ui_px_463_0=0x7f070865;

    @DimenRes
    public static final int y_ui_px_464_0=0x7f070866;

    @DimenRes
    public static final int y_ui_px_465_0=0x7f070867;

    @DimenRes
    public static final int y_ui_px_466_0=0x7f070868;

    @DimenRes
    public static final int y_ui_px_467_0=0x7f070869;

    /**
     * y_ui_px_468_0 holds the highest value in this class, 0x7f07086a. All values from 0x7f070740
     * up share the upper bytes 0x7f07, so entries differ only in the low 16 bits.
     */
    @DimenRes
    public static final int y_ui_px_468_0=0x7f07086a;
  }
}
