// Stand-in for the activity library's activity-result registry owner.
package activity;

public interface RegistryOwner {
}
