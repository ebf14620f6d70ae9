package uni.benben.io.uniplugin_facerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.security.zim.api.ZIMFacade;
import com.alipay.mobile.security.zim.api.ZIMResponse;
import com.taobao.weex.WXSDKEngine;

import host.UniHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FaceRecognitionWXModuleTest {

    private final UniHost host = new UniHost();
    private final List<JSONObject> answers = new ArrayList<>();

    @Before
    public void startHost() throws Exception {
        host.start();
    }

    @After
    public void refuseAgain() {
        // The answer code is static and outlives a test, so it is put back to the refusal code
        // after each test; otherwise a 1000 would leak into the next one.
        ZIMFacade.setAnswerCodeForTest(2006);
    }

    private void call(String method, String args) throws Exception {
        // The module's callback payload is cast to JSONObject, so a payload of any other type
        // throws inside the module's call.
        host.call("BenBen-FaceRecognition", method, JSON.parseObject(args), data -> answers.add((JSONObject) data));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startRegistersTheModuleFromTheHookClass() {
        assertEquals(FaceRecognitionWXModule.class, WXSDKEngine.getModule("BenBen-FaceRecognition"));
    }

    @Test
    public void initAnswersMetaInfos() throws Exception {
        call("show", "{\"command\":\"init\"}");
        assertEquals("init", answers.get(0).getString("type"));
        assertEquals(ZIMFacade.getMetaInfos(RuntimeEnvironment.getApplication()), answers.get(0).getString("metaInfos"));
    }

    @Test
    public void renzhengAnswersTheResponseAndToastsFailure() throws Exception {
        call("show", "{\"command\":\"renzheng\",\"zimId\":\"z1\"}");
        idle();
        // One call gives exactly one answer once the posted verification result has run.
        assertEquals(1, answers.size());
        assertEquals("result", answers.get(0).getString("type"));
        assertNotEquals(1000, ((ZIMResponse) answers.get(0).get("info")).code);
        assertEquals("认证失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondVerificationStartedBeforeTheFirstAnswersLeavesBothAnswering() throws Exception {
        call("show", "{\"command\":\"renzheng\",\"zimId\":\"z1\"}");
        call("show", "{\"command\":\"renzheng\",\"zimId\":\"z2\"}");
        // Both verifications are queued before idle() runs either of them, so each posted result
        // must still reach its own callback.
        idle();
        assertEquals(2, answers.size());
    }

    @Test
    public void renzhengToastsSuccessOnCode1000() throws Exception {
        ZIMFacade.setAnswerCodeForTest(1000);
        call("show", "{\"command\":\"renzheng\",\"zimId\":\"z1\"}");
        idle();
        assertEquals(1000, ((ZIMResponse) answers.get(0).get("info")).code);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyZimIdToastsAndAnswersNothing() throws Exception {
        // An empty zimId is rejected up front: even after idling, no answer arrives, and only the
        // toast shows.
        call("show", "{\"command\":\"renzheng\",\"zimId\":\"\"}");
        idle();
        assertTrue(answers.isEmpty());
        assertEquals("参数异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dismissStopsAPendingVerification() throws Exception {
        call("show", "{\"command\":\"renzheng\",\"zimId\":\"z1\"}");
        // Dismiss comes before idle() runs the pending answer, so the destroyed facade drops it,
        // and no answer and no toast appear.
        call("dismiss", null);
        idle();
        assertTrue(answers.isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
