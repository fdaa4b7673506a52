// Stand-in for the activity library's request-permissions activity-result contract.
package contracts;

public class PermissionsContract {
}
