/*
 * Empty event type for RxBus; handlers receive it by matching its parameter type.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

public class XZZRefreshEvent {
}
