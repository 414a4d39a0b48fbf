/*
 * Shared color-coded error replies that the command executors send to senders.
 */
package peldedor.classes;

public class Settings
{
	public static String error = "§cfuc*ing error!?";
	public static String error_noPermission = "§cbroo where are your permissions?";
	public static String error_notPlayer = "§cyou are a damn bot or something like that";
}
