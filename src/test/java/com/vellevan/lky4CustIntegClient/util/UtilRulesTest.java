/*
 * Pins the behaviour of small helpers with fixed inputs and expected outputs: CommonUtils number
 * parsing, DateUtil relative times, CheckUtils input patterns, and fastjson serialization of
 * requests along with conversion of replies through FastJsonConverterFactory. Robolectric provides
 * the Android environment these helpers run in.
 */
package com.vellevan.lky4CustIntegClient.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonConverterFactory;
import com.vellevan.retrofit.AppResultData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Rules the screens rely on: number parsing of server and input text, the "time ago" text, input
 * checks, and the JSON of requests and replies.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void numbersFromTextFallBackToZero() {
        assertEquals(12, CommonUtils.parseInt(" 12 "));
        // Surrounding spaces are ignored and a decimal string is truncated, so "3.0" gives 3; text
        // that is not a number, and null, give 0 instead of throwing.
        assertEquals(3, CommonUtils.parseInt("3.0"));
        assertEquals(0, CommonUtils.parseInt("abc"));
        assertEquals(0, CommonUtils.parseInt(null));
        assertEquals(0.25, CommonUtils.parseDouble("0.25"), 1e-9);
        assertEquals(0, CommonUtils.parseDouble(""), 1e-9);
    }

    @Test
    public void detailTimeSaysHowLongAgo() {
        long now = System.currentTimeMillis();
        // Each expected text follows from the gap to now: 10 seconds, 5 minutes and 3 hours.
        assertEquals("刚刚", DateUtil.getDetailTime(now - 10_000));
        assertEquals("5分钟前", DateUtil.getDetailTime(now - 5 * 60_000));
        assertEquals("3小时前", DateUtil.getDetailTime(now - 3 * 3_600_000));
        // A time far in the past, epoch 0, falls back to the formatted date.
        assertEquals(DateUtil.format(0), DateUtil.getDetailTime(0));
        // A gap under one day counts as the same day; two days plus 5 ms still reads as 2 days, so
        // partial days are dropped.
        assertEquals("当天", DateUtil.getCommentDuration(now, now + 3_600_000));
        assertEquals("2天", DateUtil.getCommentDuration(now, now + 2 * 86_400_000L + 5));
    }

    @Test
    public void inputChecks() {
        assertTrue(CheckUtils.checkpaswd("abc12#"));
        assertFalse(CheckUtils.checkpaswd("abc 12"));
        assertFalse(CheckUtils.checkpaswd("12345"));
        assertTrue(CheckUtils.checkLineTelephone("13800000000"));
        assertTrue(CheckUtils.checkLineTelephone("010-12345678"));
        assertFalse(CheckUtils.checkLineTelephone("12ab"));
        assertTrue(CheckUtils.checkEmail("a.b@c.cn"));
        assertFalse(CheckUtils.checkEmail("a@b"));
        assertTrue(CheckUtils.isConSpeCharacters("SF-123"));
        assertFalse(CheckUtils.isConSpeCharacters("SF123"));
        assertTrue(CheckUtils.isContainsChinese("顺丰1"));
    }

    @Test
    public void requestsSendOnlyWhatWasSetAndRepliesAreRead() throws Exception {
        RequestParameter parameter = new RequestParameter();
        parameter.setCurrentPage(1);
        parameter.postId = "9";
        // Both sides are parsed into JSON objects so key order does not matter; unset fields must
        // be left out, or the objects would differ.
        assertEquals(JSON.parseObject("{\"currentPage\":1,\"postId\":\"9\"}"), JSON.parseObject(JSON.toJSONString(parameter)));

        // The converter is built for the raw AppResultData class; Retrofit needs a base URL to
        // build, but no request is made.
        Converter<ResponseBody, ?> converter = FastJsonConverterFactory.create().responseBodyConverter(
                AppResultData.class, new java.lang.annotation.Annotation[0], new Retrofit.Builder().baseUrl("http://localhost/").build());
        AppResultData<?> result = (AppResultData<?>) converter.convert(ResponseBody.create(
                MediaType.parse("application/json"), "{\"errorCode\":\"0\",\"lky_token\":\"t1\"}"));
        assertEquals("0", result.getErrorCode());
        assertEquals("t1", result.getLky_token());
    }
}
