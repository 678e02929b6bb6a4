/* Stand-in for the ShareTrace SDK's trace data (cn.net.shoot.sharetracesdk.AppData): the parameters of a share link. */
package cn.net.shoot.sharetracesdk;

public class AppData {
    private final String paramsData;

    AppData(String paramsData) {
        this.paramsData = paramsData;
    }

    public String getParamsData() {
        return paramsData;
    }
}
