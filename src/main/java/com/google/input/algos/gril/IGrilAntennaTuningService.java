package com.google.input.algos.gril;

import android.os.IInterface;

public interface IGrilAntennaTuningService extends IInterface {
    /**
     * Replacing '$' with '.' at class init yields
     * "com.google.input.algos.gril.IGrilAntennaTuningService".
     */
    public static final String DESCRIPTOR = "com$google$input$algos$gril$IGrilAntennaTuningService".replace('$', '.');
}
