// Stand-in for the shared IPN ads kit's key-values provider interface (the kit's core is not in the tree or a registry): what IpnAdKeyValuesProvider implements.
package keyvalues

interface PaywallStateHolder {
    val name: String

    suspend fun keyValues(): Map<String, String>
}
