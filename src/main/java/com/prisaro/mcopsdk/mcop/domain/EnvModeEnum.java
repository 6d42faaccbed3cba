package com.prisaro.mcopsdk.mcop.domain;

/**
 * Target environments; getEnvMode() indexes the four default base urls.
 */
public enum EnvModeEnum {
    ONLINE(0),
    PREPARE(1),
    TEST(2),
    TEST_SANDBOX(3);

    private int envMode;

    EnvModeEnum(int envMode) {
        this.envMode = envMode;
    }

    public int getEnvMode() {
        return envMode;
    }
}
