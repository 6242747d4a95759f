/*
 * Single-method callback that DebugClient uses to deliver inspector text for a session id, and
 * WsMessagePusher implements it.
 */
package kd.sdk.kingscript.debug.ws.protocol;

/**
 * 把调试器的回复和事件（DevTools协议文本）推送给一个调试会话
 */
public interface PushMessageHandler {

    void push(String sessionId, String message);
}
