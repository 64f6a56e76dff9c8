// Stand-in: the Compose layout scope that is the receiver of BrowserActivity.NavItem (its restart lambda
// BrowserScreenContent passes it on); no member of it is used.
package app.nav;

public interface Navigator {
}
