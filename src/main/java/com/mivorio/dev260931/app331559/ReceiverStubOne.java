/*
 * Declares a final receiver that takes all its behavior from BaseReceiver.
 */
package com.mivorio.dev260931.app331559;

public final class ReceiverStubOne extends BaseReceiver {
}
