/*
 * Declares the app's activity, inheriting all behavior unchanged from Capacitor's BridgeActivity.
 */
package mere.ram.orders;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
