/*
 * Interface whose constants field is bound to br0.a when the interface initializes.
 */
package ads.engine;

import dramerex.br0;

public interface ConstantsHolder {
    br0 constants = br0.a;
}
