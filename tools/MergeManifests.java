// Merges the app's AndroidManifest.xml with the library manifests of the AARs, for aapt and Robolectric:
// permissions, components (activity, activity-alias, service, receiver, provider) and application
// meta-data are copied in; a component that the app already has gets the library's meta-data.
// ${applicationId} is replaced and relative class names are resolved; tools:* , <queries> and <uses-sdk>
// of the libraries are dropped. Usage: java MergeManifests.java APP OUT LIB...
import java.io.File;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Each step runs in main with local state: app lookups are built first, then every library is
 * folded in, and the tree is written once at the end.
 */
public class MergeManifests {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String TOOLS = "http://schemas.android.com/tools";
    /**
     * Tags treated as components, kept in one map keyed by android:name so the same class from the
     * app or an earlier library is merged, not duplicated.
     */
    static final Set<String> COMPONENTS = Set.of("activity", "activity-alias", "service", "receiver", "provider");

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getAttributeNS and getNamespaceURI would not match the
        // android and tools URIs, so names and tools attributes would be missed.
        factory.setNamespaceAware(true);
        Document app = factory.newDocumentBuilder().parse(new File(args[0]));
        Element root = app.getDocumentElement();
        String appPackage = root.getAttribute("package");
        Element application = first(root, "application");
        Map<String, Element> components = new HashMap<>();
        Set<String> permissions = new HashSet<>();
        for (Element e : children(root)) if (e.getTagName().equals("uses-permission")) permissions.add(name(e));
        for (Element e : children(application)) if (COMPONENTS.contains(e.getTagName())) components.put(name(e), e);
        // Captured once so every added permission goes in before the app's original first node,
        // and successive insertions keep library order; with an empty root the anchor is null and
        // insertBefore appends.
        Node firstChild = root.getFirstChild();
        // args[0] is the app manifest, args[1] the output, and libraries start at index 2; with
        // only two arguments the app manifest is just rewritten.
        for (int i = 2; i < args.length; i++) {
            Element lib = factory.newDocumentBuilder().parse(new File(args[i])).getDocumentElement();
            String libPackage = lib.getAttribute("package");
            for (Element e : children(lib)) {
                // The prefix also matches tags such as uses-permission-sdk-23, which share the one
                // name set; add returns false on a repeat, so only the first occurrence is copied.
                if (e.getTagName().startsWith("uses-permission") && permissions.add(name(e))) {
                    root.insertBefore(copy(app, e, appPackage, libPackage), firstChild);
                }
            }
            Element libApp = first(lib, "application");
            // A library without application contributes only its permissions.
            if (libApp == null) continue;
            for (Element e : children(libApp)) {
                if (COMPONENTS.contains(e.getTagName())) {
                    Element c = copy(app, e, appPackage, libPackage);
                    // Looked up after copy so a relative name is already resolved, e.g. ".Svc" in
                    // library com.x becomes "com.x.Svc".
                    Element existing = components.get(name(c));
                    if (existing == null) {
                        application.appendChild(c);
                        components.put(name(c), c);
                    } else {
                        // appendChild moves each meta-data out of c; iteration is safe because
                        // children returns a separate list, and c's other children are discarded.
                        for (Element m : children(c)) if (m.getTagName().equals("meta-data")) existing.appendChild(m);
                    }
                } else if (e.getTagName().equals("meta-data")) {
                    application.appendChild(copy(app, e, appPackage, libPackage));
                }
            }
        }
        var transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.transform(new DOMSource(app), new StreamResult(new File(args[1])));
    }

    /**
     * Returns "" when the attribute is absent, so all unnamed elements share one key.
     */
    static String name(Element e) {
        return e.getAttributeNS(ANDROID, "name");
    }

    static Element first(Element parent, String tag) {
        for (Element e : children(parent)) if (e.getTagName().equals(tag)) return e;
        return null;
    }

    /**
     * Builds a separate list, so callers may remove or move children while iterating it.
     */
    static List<Element> children(Element parent) {
        List<Element> out = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) out.add((Element) n);
        return out;
    }

    /**
     * Deep import gives a copy owned by the app document; the library tree is left unchanged.
     */
    static Element copy(Document app, Element e, String appPackage, String libPackage) {
        Element c = (Element) app.importNode(e, true);
        clean(c, appPackage, libPackage);
        return c;
    }

    static void clean(Element e, String appPackage, String libPackage) {
        NamedNodeMap attrs = e.getAttributes();
        // Runs backwards because removing an attribute shrinks the live map, and a forward loop
        // would skip the next one.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS.equals(a.getNamespaceURI()) || "xmlns:tools".equals(a.getName())) {
                e.removeAttributeNode(a);
                continue;
            }
            String v = a.getValue().replace("${applicationId}", appPackage);
            // meta-data names are keys rather than class names, so they are not prefixed with the
            // library package.
            if (ANDROID.equals(a.getNamespaceURI()) && a.getLocalName().equals("name") && v.startsWith(".")
                    && !e.getTagName().equals("meta-data")) v = libPackage + v;
            a.setValue(v);
        }
        for (Element child : children(e)) {
            if (child.getTagName().equals("queries") || child.getTagName().equals("uses-sdk")) e.removeChild(child);
            else clean(child, appPackage, libPackage);
        }
    }
}
