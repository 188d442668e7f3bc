/*
 * Holds one INetworkRequiredInfo in a static Companion; init replaces it, and readers get null
 * until init has run.
 */
package cn.com.elrotor.network.base;

public class KotlinBaseNetworkApi {
    public static final Companion Companion = new Companion();

    public static class Companion {
        public INetworkRequiredInfo info;

        public void init(INetworkRequiredInfo info) {
            this.info = info;
        }
    }
}
