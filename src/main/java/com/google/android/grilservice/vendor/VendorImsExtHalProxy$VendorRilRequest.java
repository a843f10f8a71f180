package com.google.android.grilservice.vendor;

import android.os.AsyncResult;
import android.os.Message;

import com.google.android.gril.GRilException;

/**
     * VendorRilRequest holds the context for ImsExt requests
     */
public class  VendorImsExtHalProxy$VendorRilRequest {
        final VendorImsExtHalProxy halProxy;
	    int mSerial;
            int mRequest;
            Message mResult;

            VendorImsExtHalProxy$VendorRilRequest(VendorImsExtHalProxy halProxy,  int request, Message result) {
		            this.halProxy = halProxy;
                    // The serial is taken from the shared counter at construction. The request
                    // must be stored under this serial, or processResponse cannot find it.
                    mSerial = VendorImsExtHalProxy.sNextSerial.getAndIncrement();
                        mRequest = request;
                            mResult = result;
                            }

                                void release() {
                                        // After release, serial -1 and a null result mean a later
                                        // onError sends nothing.
                                        mSerial = -1;
                                                mRequest = 0;
                                                        mResult = null;
                                                            }

                                                                //call onError with remapped error
                                                                    void onError(int error, Object ret) {
                                                                            // The subclass remaps the error. The Message is
                                                                            // answered with ret and the exception, and nothing
                                                                            // is sent when there is no Message.
                                                                            GRilException ex = halProxy.RadioExtErrorToException(error);

                                                                                    if (mResult != null) {
                                                                                                AsyncResult.forMessage(mResult, ret, ex);
                                                                                                            mResult.sendToTarget();
                                                                                                                    }
                                                                                                                        }
                                                                                                                    }
