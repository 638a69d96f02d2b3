/*
 * Describes one app by its package name, display name, link and icon path, all of which start as
 * empty strings. It also keeps two static raw lists that the whole process shares. The static
 * setters replace the list object itself rather than copying into it, so anyone holding the old
 * reference keeps seeing the old contents.
 */
package yuth.photo.video.player.amblem.inc;

import java.util.ArrayList;

public class AppInfo {
	String packageName="", appName="", appLink="", iconPath="";
	/**
	 * Raw ArrayList types: callers cast elements, as AppListAdapter and LoadAppsTask do with
	 * AppInfo.
	 */
	public static ArrayList list = new ArrayList<>();
	public static ArrayList recent = new ArrayList<>();
	
	public static ArrayList getAppList() {
		return list;
	}

	public static void setAppList(ArrayList list) {
		AppInfo.list = list;
	}

	public static  ArrayList getRecentList() {
		return recent;
	}

	public static void setRecentList(ArrayList recentList) {
		AppInfo.recent = recentList;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setAppLink(String appLink) {
		this.appLink = appLink;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppLink() {
		return appLink;
	}
}
