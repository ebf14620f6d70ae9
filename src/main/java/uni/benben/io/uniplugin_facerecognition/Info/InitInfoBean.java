/*
 * Plain mutable holder for a verification init reply: every field has a getter and setter that
 * store and return the value as given, with no validation or defaults beyond Java's.
 */
package uni.benben.io.uniplugin_facerecognition.Info;

import java.util.List;

public class InitInfoBean {

    private String resultCode;
    /**
     * Typed as Object, so resultMsg and externInfo accept a value of any type and callers must
     * cast it.
     */
    private Object resultMsg;
    private String reqMsgId;
    private Object externInfo;
    private String resultCodeSub;
    private String resultMsgSub;
    private String zimId;
    /**
     * Stays false until set, so a bean that was never filled reads as unsuccessful.
     */
    private boolean success;
    private String bizId;
    /**
     * Wildcard list: the setter accepts a list of any element type, and the getter hands back that
     * same list reference.
     */
    private List<?> secrets;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getReqMsgId() {
        return reqMsgId;
    }

    public void setReqMsgId(String reqMsgId) {
        this.reqMsgId = reqMsgId;
    }

    public Object getExternInfo() {
        return externInfo;
    }

    public void setExternInfo(Object externInfo) {
        this.externInfo = externInfo;
    }

    public String getResultCodeSub() {
        return resultCodeSub;
    }

    public void setResultCodeSub(String resultCodeSub) {
        this.resultCodeSub = resultCodeSub;
    }

    public String getResultMsgSub() {
        return resultMsgSub;
    }

    public void setResultMsgSub(String resultMsgSub) {
        this.resultMsgSub = resultMsgSub;
    }

    public String getZimId() {
        return zimId;
    }

    public void setZimId(String zimId) {
        this.zimId = zimId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public List<?> getSecrets() {
        return secrets;
    }

    public void setSecrets(List<?> secrets) {
        this.secrets = secrets;
    }
}
