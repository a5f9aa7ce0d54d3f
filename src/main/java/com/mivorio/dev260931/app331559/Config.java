package com.mivorio.dev260931.app331559;

public final class Config {

    static final UtilityHolder INSTANCE = new UtilityHolder((byte) 0);

    private Config() {
    }
}
