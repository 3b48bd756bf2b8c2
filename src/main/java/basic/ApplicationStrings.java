/*
 * Holds the application's fixed text: a web root from which folder addresses are built, the motto,
 * author credits and contact labels, and Greek labels for menus, dialogs, tabs and software tiles.
 * The class only declares constants.
 */
package basic;

public final class ApplicationStrings
{
	/**
	 * The folder constants are concatenated from this root, so changing it moves all of them;
	 * E_CLASS_ROOT is separate.
	 */
	public static final String ROOT_FOLDER = "http://physx.example/";
	public static final String ANIMATIONS_FOLDER = ROOT_FOLDER + "jfxanimations/";
	public static final String ANIMATIONS_GENERIC_FOLDER = ANIMATIONS_FOLDER + "generic/" ;
	public static final String HOME_PAGE = ROOT_FOLDER;
	public static final String MOODLE = ROOT_FOLDER + "moodle/";
	public static final String E_CLASS_ROOT = "http://eclass.sch.gr/";
	/**
	 * Spliced in as the first letter of the word in both motto strings, which differ only by a
	 * trailing exclamation mark.
	 */
	public static final String BACK_R = "Я";
	public static final String APP_MOTO = "The " + BACK_R + "ight click on PhysX";
	public static final String APP_MOTO_1 = "The " + BACK_R + "ight click on PhysX!";
	public static final String MY_NAME = "Ιωάννης Δ. Δοκιμάκης";
	public static final String MY_JOB = "Φυσικός - Ραδιοηλεκτρολόγος (MSc)";
	public static final String MY_URL = "http://physx.example";
	public static final String MY_EMAIL = "author@physx.example";
	public static final String MY_EMAIL_EXPANDED = "author at physx dot example";
	/**
	 * Each symbol constant is paired with a plain-word alternative declared right after it.
	 */
	public static final String EMAIL_SIGN = "\u2709";
	public static final String EMAIL_SIGN_TEXT = "email";
	public static final String URL_SIGN = "\u261D";
	public static final String URL_SIGN_TEXT = "url";
	public static final String COPYRIGHT_SIGN = "\u00a9";
	/**
	 * MENU_ABOUT_US, MENU_MENU_1 and ABOUT_DIALOG_TITLE hold identical escaped text, so editing
	 * one leaves the other two unchanged.
	 */
	public static final String MENU_ABOUT_US = "\u03a0\u03b5\u03c1\u1f77 \u1f21\u03bc\u1ff6\u03bd...";
	public static final String MENU_EXIT = "\u0388\u03be\u03bf\u03b4\u03bf\u03c2";
	public static final String MENU_MENU_1 = "\u03a0\u03b5\u03c1\u1f77 \u1f21\u03bc\u1ff6\u03bd...";
	public static final String ABOUT_DIALOG_TITLE = "\u03a0\u03b5\u03c1\u1f77 \u1f21\u03bc\u1ff6\u03bd...";
	public static final String MENU_SETTINGS = "Ρυθμίσεις";
	public static final String VERSION_TEXT = "\u0388\u03ba\u03b4\u03bf\u03c3\u03b7: ";
	public static final String INTERNET_REQUIRED = "Απαιτείται σύνδεση στο δίκτυο";
	public static final String ACCORDION_TITLE_SOFTWAREUSED = "Χρησιμοποιούμενο λογισμικό";
	public static final String ACCORDION_TITLE_DISCLAIMER = "Αποποίηση ευθύνης";
	public static final String ACCORDION_TITLE_THEORY = "Βασικά στοιχεία θεωρίας";
	public static final String TAB_TITLE_INFO = "Οδηγίες";
	public static final String TAB_TITLE_EXERCISES = "Δραστηριότητες";
	public static final String TILE_JAVA = "Γλώσσα προγραμματισμού";
	public static final String TILE_JAVAFX = "Reach Client Platform";
	public static final String TILE_IDE = "Προγραμματιστικό περιβάλλον (IDE)";
	/**
	 * This caption and the next contain a newline, which splits them across two lines wherever
	 * they are shown.
	 */
	public static final String TILE_LATEX = "Δημιουργία μαθηματικών τύπων \nκαι συμβόλων";
	public static final String TILE_MATHJAX = "Εμφάνιση μαθηματικών τύπων \nκαι συμβόλων";
	/**
	 * Built from three literals; the only line break falls after the first sentence.
	 */
	public static final String SOFTWARE_MESSAGE = "Το λογισμικό αυτό δημιουργήθηκε αποκλειστικά με τη χρήση "
			+ "Ελεύθερου Λογισμικού και  Λογισμικού Ανοιχτού Κώδικα (ΕΛ/ΛΑΚ).\n"
			+ "Τα κυριότερα λογισμικά που χρησιμοποιήθηκαν φαίνονται παρακάτω.";
}
