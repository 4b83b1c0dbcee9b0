/*
 * Receiver of reportable problems, each as an error name and a message.
 */
package com.soldador.idphoto.base.log;

/**
 * Hears about problems worth reporting: a short error name and a message.
 */
public interface LogCallback {
    void onLogCallback(String error, String msg);
}
