/*
 * One parsed XML node: label, attributes as JSON, and text content.
 */
package uni.benben.io.uniplugin_facerecognition.Info;

import com.alibaba.fastjson.JSONObject;

public class Person {

    public String label;
    public JSONObject attribute;
    public String content;



}
