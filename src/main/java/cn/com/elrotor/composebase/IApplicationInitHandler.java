/*
 * Hooks that ComposeBaseApplication calls on each loaded handler, in this order: the first always,
 * then either the agreed one or the denied one.
 */
package cn.com.elrotor.composebase;

public interface IApplicationInitHandler {
    void onApplicationInitWhetherPrivacyAgreedOrNot(ComposeBaseApplication baseApplication);

    void onApplicationInitWithPrivacyAgreed(ComposeBaseApplication baseApplication, boolean privacyAgreed);

    void onApplicationInitWithPrivacyDenied(ComposeBaseApplication baseApplication);
}
