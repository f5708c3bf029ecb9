/*
 * Converts a ResourceBean to and from a JSON string with Gson, creating a new Gson instance on
 * each call.
 */
package software.alribex.library.tool;

import com.google.gson.Gson;

import software.alribex.library.model.ResourceBean;

public class JsonTool {
    public static String resourceBeanToJson(ResourceBean resourceBean) {
        return new Gson().toJson(resourceBean);
    }

    public static ResourceBean jsonToResourceBean(String json) {
        ResourceBean resourceBean = new Gson().fromJson(json, ResourceBean.class);
        return resourceBean;
    }
}
