package cn.com.elrotor.network.base;

public class KotlinBaseNetworkApi {
    public static final Companion e = new Companion();

    public static class Companion {
        public INetworkRequiredInfo info;

        public void a(INetworkRequiredInfo info) {
            this.info = info;
        }
    }
}
