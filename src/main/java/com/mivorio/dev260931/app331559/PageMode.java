package com.mivorio.dev260931.app331559;

public enum PageMode {
    NONE
}
