// Stand-in for the Facebook SDK's GraphResponse (shrunk name c.b.u): the answered object.
package c.b;

import org.json.JSONObject;

public class u {
    public final JSONObject json;

    public u(JSONObject json) {
        this.json = json;
    }
}
