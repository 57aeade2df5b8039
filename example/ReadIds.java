import com.actionbarsherlock.R;

/** Reads a few ids from R the way a caller does and prints them in hex. */
public class ReadIds {
	public static void main(String[] args) {
		System.out.printf("layout abs__action_bar_home = 0x%08x%n", R.layout.abs__action_bar_home);
		System.out.printf("string app_name = 0x%08x%n", R.string.app_name);
		System.out.printf("drawable icon = 0x%08x%n", R.drawable.icon);
		int title = R.styleable.SherlockActionBar[R.styleable.SherlockActionBar_title];
		System.out.printf("SherlockActionBar title attr = 0x%08x%n", title);
	}
}
