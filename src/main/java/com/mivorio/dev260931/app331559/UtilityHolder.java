/*
 * Has no state, and the byte constructor ignores its argument and delegates to the private one.
 */
package com.mivorio.dev260931.app331559;

public final class UtilityHolder {

    private UtilityHolder() {
    }

    UtilityHolder(byte marker) {
        this();
    }
}
