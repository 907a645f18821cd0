// Stand-in for Vault's economy API: not the real Vault.
package net.milkbowl.vault.economy;

public class EconomyResponse {
	public final boolean success;

	public EconomyResponse(boolean success) {
		this.success = success;
	}
}
