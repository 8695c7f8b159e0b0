/*
 * Lazily created process-wide singleton holding an ApiComponent, which must be assigned before
 * callers such as UserInfoHash inject through it.
 */
package com.valtatec.sdk.Inject;

public class Injector {
    public static Injector instance;
    public ApiComponent apiComponent;

    public static Injector getInstance(){
        if(instance==null){
            instance=new Injector();
        }
        return instance;
    }


    private Injector(){
    }

}
