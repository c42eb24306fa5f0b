// Stand-in for the Facebook SDK's login result (shrunk name c.b.k0.u): the signed-in account.
package c.b.k0;

import org.json.JSONObject;

public class u {
    public final JSONObject account;

    public u(JSONObject account) {
        this.account = account;
    }
}
