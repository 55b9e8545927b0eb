# Writes a library package's R.java: the library's own symbols (its R.txt, the second file) with the
# final values of the app's R.txt (the first file). Usage: awk -v pkg=P -f gen-lib-r.awk app/R.txt lib/R.txt
FNR == NR { key = $2 " " $3; value[key] = $0; next }
{
  key = $2 " " $3
  if (!(key in value) || seen[key]++) next
  split(value[key], f, " ")
  type = f[1]; cls = f[2]; name = f[3]
  v = value[key]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
  body[cls] = body[cls] "    public static " (type == "int[]" ? "final int[] " : "final int ") name " = " v ";\n"
}
END {
  print "package " pkg ";\n\npublic final class R {"
  for (c in body) print "  public static final class " c " {\n" body[c] "  }"
  print "}"
}
