/*
 * Carries a required message string with optional type and states strings. Fields a constructor
 * does not set stay null, and getInstance builds the same object as the one-argument constructor.
 */
package com.dornedex.double_play_chess.beans;

public class MessageWrap {
    public final String message;
    public String type;
    public String states;

    /**
     * 创建一个包装对象
     *
     * @param message
     * @return
     */
    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }

    public MessageWrap(String message) {
        this.message = message;
    }

    public MessageWrap(String message, String type) {
        this.message = message;
        this.type = type;
    }

    public MessageWrap(String message, String type, String states) {
        this.message = message;
        this.type = type;
        this.states = states;
    }

}
