/*
 * Checks the base library under Robolectric: the response envelope, how BaseViewModel.launch maps
 * failures, the JSON body built by ParamsManager, and login by stored token. Around each test, the
 * instance subscribes to the default EventBus and collects TokenInvalidEvent and SessionOutEvent
 * into events, which the assertions count. runProbe pumps the main looper so that results from the
 * view model's coroutine arrive before anything is asserted.
 */
package cn.zennelia.base

import android.os.Looper
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.event.SessionOutEvent
import cn.zennelia.base.event.TokenInvalidEvent
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.Response
import cn.zennelia.base.utils.ParamsManager
import cn.zennelia.base.utils.TokenUtils
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.net.UnknownHostException

/** The base rules every job rests on: the envelope, request errors, request bodies, the token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseRulesTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private val events = ArrayList<Any>()

    /**
     * The default thread mode delivers during post, on the posting thread. An event is therefore
     * already in the list when the throwing call returns.
     */
    @Subscribe
    fun onTokenInvalid(event: TokenInvalidEvent) {
        events.add(event)
    }

    @Subscribe
    fun onSessionOut(event: SessionOutEvent) {
        events.add(event)
    }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    private fun response(code: Int, data: String?) = Response<String>().apply {
        this.code = code
        this.msg = "msg $code"
        this.data = data
    }

    @Test
    fun dataUnwrapsSuccessAndTurnsSessionCodesIntoTokenInvalid() {
        assertEquals("payload", response(0, "payload").data())
        // Code 0 counts as success even when data is null.
        assertTrue(response(0, null).isSuccess)
        for (code in listOf(401, 403, 500)) {
            try {
                response(code, null).data()
                fail("code $code must throw")
            } catch (e: ApiException) {
                assertEquals(code, e.errorCode)
                assertEquals("msg $code", e.errorMessage)
            }
        }
        // Only the session codes tell the app that the login is gone.
        assertEquals(2, events.count { it is TokenInvalidEvent })
    }

    private class Probe : BaseViewModel() {
        var error: ApiException? = null
        var result: Any? = null

        fun run(block: suspend () -> Any) =
            launch(block = block, success = { result = it }, error = { error = it })
    }

    private fun runProbe(block: suspend () -> Any): Probe {
        val probe = Probe()
        probe.run(block)
        val end = System.currentTimeMillis() + 5000
        // Stops on a result, an error or any bus event, because a session-out sets neither result
        // nor error. Gives up after 5 s of real time. idle runs the main-looper tasks that are
        // due, and the sleep lets the coroutine's worker thread go on.
        while (probe.result == null && probe.error == null && events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return probe
    }

    @Test
    fun launchMapsFailuresToApiExceptions() {
        assertEquals("ok", runProbe { "ok" }.result)
        val http = runProbe {
            throw HttpException(retrofit2.Response.error<Any>(502, "".toResponseBody()))
        }
        assertEquals(502, http.error!!.errorCode)
        // A failed host lookup maps to -100, as asserted.
        assertEquals(-100, runProbe { throw UnknownHostException() }.error!!.errorCode)
        // An ApiException passes through unchanged, keeping its own code.
        assertEquals(7, runProbe { throw ApiException("business", 7) }.error!!.errorCode)
        // A 401 ends the session instead of reaching the screen's error callback.
        val sessionOut = runProbe { throw ApiException("expired", 401) }
        assertNull(sessionOut.error)
        // single() also proves that this 401 posts no TokenInvalidEvent or any other event.
        assertTrue(events.single() is SessionOutEvent)
    }

    @Test
    fun paramsBecomeAJsonBodyWithoutNulls() {
        // The null date is dropped, the list becomes a JSON array, and 12 and "1" keep their
        // number and string types. Keys keep the order in which they were added.
        val body = ParamsManager().addParams("match_id", 12).addParams("date", null)
            .addParams("expert_uid", listOf(1, 2)).addParams("open_msg", "1").convert2RequestBody()
        val buffer = Buffer()
        body.writeTo(buffer)
        assertEquals("""{"match_id":12,"expert_uid":[1,2],"open_msg":"1"}""", buffer.readUtf8())
        assertEquals("application/json; charset=utf-8", body.contentType().toString())
    }

    @Test
    fun aStoredTokenMeansLoggedIn() {
        // Clears first, because stored preferences can outlive a single test.
        TokenUtils.clearToken()
        assertFalse(TokenUtils.isLogin())
        TokenUtils.saveToken("abc")
        assertTrue(TokenUtils.isLogin())
        TokenUtils.clearToken()
        assertFalse(TokenUtils.isLogin())
    }
}
